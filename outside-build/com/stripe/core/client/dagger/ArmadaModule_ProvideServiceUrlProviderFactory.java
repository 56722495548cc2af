/*
 * Supplies the CrpcClient.BaseUrlProvider for ArmadaModule by passing a resolved
 * EnvironmentProvider to ArmadaModule.INSTANCE.provideServiceUrlProvider. Its output has the type
 * that ArmadaModule_ProvideCrpcClientFactory takes as its serviceUrlProvider input.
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
public final class ArmadaModule_ProvideServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public ArmadaModule_ProvideServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    // The EnvironmentProvider is resolved on each call, and the module builds a new base URL
    // provider from it each time.
    return provideServiceUrlProvider(environmentProvider.get());
  }

  public static ArmadaModule_ProvideServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new ArmadaModule_ProvideServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    // A null result from the module is rejected with a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideServiceUrlProvider(environmentProvider));
  }
}
