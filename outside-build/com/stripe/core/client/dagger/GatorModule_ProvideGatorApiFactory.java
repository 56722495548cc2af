/*
 * Supplies GatorApi by passing a resolved CrpcClient to GatorModule.INSTANCE.provideGatorApi.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.api.gator.GatorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatorModule_ProvideGatorApiFactory implements Factory<GatorApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public GatorModule_ProvideGatorApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public GatorApi get() {
    // crpcClientProvider is resolved on every call, so client sharing is decided by that
    // provider's scoping.
    return provideGatorApi(crpcClientProvider.get());
  }

  public static GatorModule_ProvideGatorApiFactory create(Provider<CrpcClient> crpcClientProvider) {
    return new GatorModule_ProvideGatorApiFactory(crpcClientProvider);
  }

  public static GatorApi provideGatorApi(CrpcClient crpcClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // null GatorApi is injected.
    return Preconditions.checkNotNullFromProvides(GatorModule.INSTANCE.provideGatorApi(crpcClient));
  }
}
