/*
 * Builds ApiClient objects by taking an ApiRequestFactory and an AuthenticatedRestClient from two
 * providers and passing them to the ApiClient constructor. create wraps the providers in a
 * factory, and get resolves them on each call. newInstance does the construction, so code that
 * already holds both objects can skip the providers.
 */
package com.stripe.stripeterminal.api;

import com.stripe.core.transaction.AuthenticatedRestClient;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClient_Factory implements Factory<ApiClient> {
  private final Provider<ApiRequestFactory> apiRequestFactoryProvider;

  private final Provider<AuthenticatedRestClient> restClientProvider;

  public ApiClient_Factory(Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<AuthenticatedRestClient> restClientProvider) {
    this.apiRequestFactoryProvider = apiRequestFactoryProvider;
    this.restClientProvider = restClientProvider;
  }

  // Each call asks both providers, request factory first, and builds a new ApiClient, so this
  // factory caches nothing.
  @Override
  public ApiClient get() {
    return newInstance(apiRequestFactoryProvider.get(), restClientProvider.get());
  }

  public static ApiClient_Factory create(
      Provider<ApiRequestFactory> apiRequestFactoryProvider,
      Provider<AuthenticatedRestClient> restClientProvider) {
    return new ApiClient_Factory(apiRequestFactoryProvider, restClientProvider);
  }

  public static ApiClient newInstance(ApiRequestFactory apiRequestFactory,
      AuthenticatedRestClient restClient) {
    return new ApiClient(apiRequestFactory, restClient);
  }
}
