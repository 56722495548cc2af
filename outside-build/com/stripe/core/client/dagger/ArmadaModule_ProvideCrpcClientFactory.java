/*
 * Assembles a CrpcClient through ArmadaModule from four dependencies: an OkHttpClient, a
 * CrpcClient.BaseUrlProvider, a CrpcClient.CrpcRequestContextProvider and a CustomCrpcInterceptor.
 * create() only stores the four providers. get() resolves them in that order and passes the
 * results to ArmadaModule.INSTANCE.provideCrpcClient. The result is null-checked before it is
 * returned.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.crpcclient.CustomCrpcInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmadaModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  // ArmadaModule_ProvideServiceUrlProviderFactory in this package produces values of this type
  // from an EnvironmentProvider.
  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public ArmadaModule_ProvideCrpcClientFactory(Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    this.httpClientProvider = httpClientProvider;
    this.serviceUrlProvider = serviceUrlProvider;
    this.crpcRequestContextProvider = crpcRequestContextProvider;
    this.traceLoggingInterceptorProvider = traceLoggingInterceptorProvider;
  }

  @Override
  public CrpcClient get() {
    // Each call resolves all four providers and asks the module to build a client again. Repeated
    // calls share a client only if this binding is scoped by whoever holds the factory.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static ArmadaModule_ProvideCrpcClientFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new ArmadaModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  // Takes the four resolved dependencies directly, so it can be called without providers. The
  // parameter order matches the order the module method expects.
  public static CrpcClient provideCrpcClient(OkHttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrlProvider,
      CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing client fails here rather than in a later API call.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideCrpcClient(httpClient, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptor));
  }
}
