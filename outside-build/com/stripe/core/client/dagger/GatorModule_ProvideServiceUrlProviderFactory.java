/*
 * Supplies the CrpcClient.BaseUrlProvider bound in GatorModule by handing a resolved
 * EnvironmentProvider to GatorModule.INSTANCE.provideServiceUrlProvider. It follows the same
 * pattern as the ArmadaModule version but calls the GatorModule method.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatorModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public GatorModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // Resolves the EnvironmentProvider and asks the module for a base URL provider again on every
    // call.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static GatorModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new GatorModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // base URL provider.
    return Preconditions.checkNotNullFromProvides(GatorModule.INSTANCE.provideServiceUrlProvider(environmentProvider));
  }
}
