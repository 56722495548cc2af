/*
 * Supplies OkHttpClient from HttpClientModule.INSTANCE. The binding has no dependencies, so one
 * stateless factory instance serves every caller of create().
 */
package com.stripe.core.client.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HttpClientModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideHttpClient();
  }

  public static HttpClientModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideHttpClient() {
    return Preconditions.checkNotNullFromProvides(HttpClientModule.INSTANCE.provideHttpClient());
  }

  // This class is loaded only on the first create() call, and JVM class initialization builds
  // INSTANCE exactly once.
  private static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientFactory INSTANCE = new HttpClientModule_ProvideHttpClientFactory();
  }
}
