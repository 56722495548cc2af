/*
 * Supplies ArmadaApi by handing a resolved CrpcClient to ArmadaModule.INSTANCE.provideArmadaApi.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmadaModule_ProvideArmadaApiFactory implements Factory<ArmadaApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideArmadaApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ArmadaApi get() {
    // The CrpcClient provider is resolved on every call, so whether all ArmadaApi instances share
    // one client depends on that provider's scoping.
    return provideArmadaApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideArmadaApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideArmadaApiFactory(crpcClientProvider);
  }

  public static ArmadaApi provideArmadaApi(CrpcClient crpcClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ArmadaApi.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideArmadaApi(crpcClient));
  }
}
