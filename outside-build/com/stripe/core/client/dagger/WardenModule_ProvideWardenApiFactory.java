/*
 * Supplies WardenApi by passing a resolved CrpcClient to WardenModule.INSTANCE.provideWardenApi.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.warden.WardenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WardenModule_ProvideWardenApiFactory implements Factory<WardenApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public WardenModule_ProvideWardenApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public WardenApi get() {
    // The client is fetched from crpcClientProvider on every call, so sharing depends on that
    // provider's scoping.
    return provideWardenApi(crpcClientProvider.get());
  }

  public static WardenModule_ProvideWardenApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new WardenModule_ProvideWardenApiFactory(crpcClientProvider);
  }

  public static WardenApi provideWardenApi(CrpcClient crpcClient) {
    // A null from the module method is turned into a NullPointerException, so no null WardenApi is
    // injected.
    return Preconditions.checkNotNullFromProvides(WardenModule.INSTANCE.provideWardenApi(crpcClient));
  }
}
