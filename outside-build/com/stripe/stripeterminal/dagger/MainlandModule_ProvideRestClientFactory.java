/*
 * Builds the RestClient by handing an OkHttpClient, a String, a MainlandIdempotencyGenerator and a
 * CustomRestInterceptor to MainlandModule.provideRestClient. Each dependency comes from its own
 * provider, which is stored at construction. get resolves them and passes them, together with the
 * module, to the static provideRestClient, which makes the module call and applies the null check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.client.rest.MainlandIdempotencyGenerator;
import com.stripe.core.restclient.CustomRestInterceptor;
import com.stripe.core.restclient.RestClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainlandModule_ProvideRestClientFactory implements Factory<RestClient> {
  private final MainlandModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  // A plain String provider; its value is passed unchanged to the module's baseUrl parameter.
  private final Provider<String> baseUrlProvider;

  private final Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider;

  private final Provider<CustomRestInterceptor> customRestInterceptorProvider;

  public MainlandModule_ProvideRestClientFactory(MainlandModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider,
      Provider<CustomRestInterceptor> customRestInterceptorProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.idempotencyGeneratorProvider = idempotencyGeneratorProvider;
    this.customRestInterceptorProvider = customRestInterceptorProvider;
  }

  // Every get calls all four providers, in the order http client, base URL, idempotency generator,
  // interceptor. It then asks the module for a new RestClient, so this factory caches nothing.
  @Override
  public RestClient get() {
    return provideRestClient(module, httpClientProvider.get(), baseUrlProvider.get(), idempotencyGeneratorProvider.get(), customRestInterceptorProvider.get());
  }

  public static MainlandModule_ProvideRestClientFactory create(MainlandModule module,
      Provider<OkHttpClient> httpClientProvider, Provider<String> baseUrlProvider,
      Provider<MainlandIdempotencyGenerator> idempotencyGeneratorProvider,
      Provider<CustomRestInterceptor> customRestInterceptorProvider) {
    return new MainlandModule_ProvideRestClientFactory(module, httpClientProvider, baseUrlProvider, idempotencyGeneratorProvider, customRestInterceptorProvider);
  }

  // Can be called directly with arguments that are already built. A null from the module becomes a
  // NullPointerException from checkNotNullFromProvides rather than a null RestClient.
  public static RestClient provideRestClient(MainlandModule instance, OkHttpClient httpClient,
      String baseUrl, MainlandIdempotencyGenerator idempotencyGenerator,
      CustomRestInterceptor customRestInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestClient(httpClient, baseUrl, idempotencyGenerator, customRestInterceptor));
  }
}
