/*
 * Wires an IpReaderController from five Dagger providers: an API client, a resolver for the
 * JackRabbitApi cRPC service, the remote reader request context provider, a JackRabbit request
 * factory and a coroutine dispatcher. The constructor only stores the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them to newInstance in
 * constructor order. Because newInstance always calls new, every get() returns a separate
 * controller.
 */
package com.stripe.stripeterminal.remotereadercontrollers;

import com.stripe.core.crpcclient.CrpcServiceResolver;
import com.stripe.proto.api.sdk.JackRabbitApi;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory;
import com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class IpReaderController_Factory implements Factory<IpReaderController> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider;

  private final Provider<RemoteReaderRequestContextProvider> requestContextProvider;

  private final Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider;

  /**
   * Named for an I/O dispatcher, but the factory accepts whatever CoroutineDispatcher is bound for
   * this key and does not check which one it is.
   */
  private final Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider;

  public IpReaderController_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      Provider<RemoteReaderRequestContextProvider> requestContextProvider,
      Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.jackrabbitApiResolverProvider = jackrabbitApiResolverProvider;
    this.requestContextProvider = requestContextProvider;
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.ioCoroutineDispatcherProvider = ioCoroutineDispatcherProvider;
  }

  @Override
  public IpReaderController get() {
    // Each provider is queried once per call, from left to right. A provider that throws leaves
    // the later ones unqueried, and no controller is created.
    return newInstance(apiClientProvider.get(), jackrabbitApiResolverProvider.get(), requestContextProvider.get(), apiRequestFactoryProvider.get(), ioCoroutineDispatcherProvider.get());
  }

  /**
   * Returns a new factory on every call; unlike the no-argument factories, there is no shared
   * instance here.
   */
  public static IpReaderController_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<CrpcServiceResolver<JackRabbitApi>> jackrabbitApiResolverProvider,
      Provider<RemoteReaderRequestContextProvider> requestContextProvider,
      Provider<JackRabbitApiRequestFactory> apiRequestFactoryProvider,
      Provider<CoroutineDispatcher> ioCoroutineDispatcherProvider) {
    return new IpReaderController_Factory(apiClientProvider, jackrabbitApiResolverProvider, requestContextProvider, apiRequestFactoryProvider, ioCoroutineDispatcherProvider);
  }

  /**
   * Lets callers build the controller directly from dependencies that are already resolved, in the
   * same order the constructor takes them.
   */
  public static IpReaderController newInstance(ApiClient apiClient,
      CrpcServiceResolver<JackRabbitApi> jackrabbitApiResolver,
      RemoteReaderRequestContextProvider requestContextProvider,
      JackRabbitApiRequestFactory apiRequestFactory, CoroutineDispatcher ioCoroutineDispatcher) {
    return new IpReaderController(apiClient, jackrabbitApiResolver, requestContextProvider, apiRequestFactory, ioCoroutineDispatcher);
  }
}
