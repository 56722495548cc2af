/*
 * Supplies a CrpcClient.BaseUrlProvider to Dagger: each get call resolves an EnvironmentProvider
 * from the injected provider and passes it to the WardenModule singleton's
 * provideWireServiceUrlProvider. The static create builds the factory, and the static
 * provideWireServiceUrlProvider lets a caller invoke the module method directly with an already
 * resolved environment.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.core.environment.EnvironmentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class WardenModule_ProvideWireServiceUrlProviderFactory implements Factory<CrpcClient.BaseUrlProvider> {
  private final Provider<EnvironmentProvider> environmentProvider;

  public WardenModule_ProvideWireServiceUrlProviderFactory(
      Provider<EnvironmentProvider> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CrpcClient.BaseUrlProvider get() {
    return provideWireServiceUrlProvider(environmentProvider.get());
  }

  public static WardenModule_ProvideWireServiceUrlProviderFactory create(
      Provider<EnvironmentProvider> environmentProvider) {
    return new WardenModule_ProvideWireServiceUrlProviderFactory(environmentProvider);
  }

  public static CrpcClient.BaseUrlProvider provideWireServiceUrlProvider(
      EnvironmentProvider environmentProvider) {
    // checkNotNullFromProvides throws if the module returns null, so a null URL provider is never
    // handed to consumers.
    return Preconditions.checkNotNullFromProvides(WardenModule.INSTANCE.provideWireServiceUrlProvider(environmentProvider));
  }
}
