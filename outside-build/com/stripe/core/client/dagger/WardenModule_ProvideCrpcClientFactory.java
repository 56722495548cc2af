/*
 * Assembles a CrpcClient through WardenModule from an OkHttpClient, a CrpcClient.BaseUrlProvider,
 * a CrpcClient.CrpcRequestContextProvider and a CustomCrpcInterceptor. create() only stores the
 * four providers. get() resolves them in that order and hands the results to
 * WardenModule.INSTANCE.provideCrpcClient, whose result is null-checked. It mirrors the
 * ArmadaModule client factory but calls the WardenModule method.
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
public final class WardenModule_ProvideCrpcClientFactory implements Factory<CrpcClient> {
  private final Provider<OkHttpClient> httpClientProvider;

  // Holds the base URL source for this client. Which implementation it supplies is decided by the
  // binding that fills this provider.
  private final Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider;

  private final Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider;

  private final Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider;

  public WardenModule_ProvideCrpcClientFactory(Provider<OkHttpClient> httpClientProvider,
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
    // All four providers are resolved on every call, and the module builds a client each time. Two
    // calls yield the same client only if the binding is scoped where this factory is used.
    return provideCrpcClient(httpClientProvider.get(), serviceUrlProvider.get(), crpcRequestContextProvider.get(), traceLoggingInterceptorProvider.get());
  }

  public static WardenModule_ProvideCrpcClientFactory create(
      Provider<OkHttpClient> httpClientProvider,
      Provider<CrpcClient.BaseUrlProvider> serviceUrlProvider,
      Provider<CrpcClient.CrpcRequestContextProvider> crpcRequestContextProvider,
      Provider<CustomCrpcInterceptor> traceLoggingInterceptorProvider) {
    return new WardenModule_ProvideCrpcClientFactory(httpClientProvider, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptorProvider);
  }

  // Accepts already resolved dependencies, so a client can be built without providers. It passes
  // them to the module unchanged and in the same order.
  public static CrpcClient provideCrpcClient(OkHttpClient httpClient,
      CrpcClient.BaseUrlProvider serviceUrlProvider,
      CrpcClient.CrpcRequestContextProvider crpcRequestContextProvider,
      CustomCrpcInterceptor traceLoggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // failure appears at construction rather than at the first request.
    return Preconditions.checkNotNullFromProvides(WardenModule.INSTANCE.provideCrpcClient(httpClient, serviceUrlProvider, crpcRequestContextProvider, traceLoggingInterceptor));
  }
}
