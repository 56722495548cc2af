/*
 * Supplies ReaderEventApi by passing a resolved CrpcClient to
 * ArmadaModule.INSTANCE.provideReaderEventApi.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.event_channel.pub.api.ReaderEventApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmadaModule_ProvideReaderEventApiFactory implements Factory<ReaderEventApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideReaderEventApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public ReaderEventApi get() {
    // The CrpcClient is resolved on every call. How many clients exist therefore depends on the
    // scoping of crpcClientProvider, not on this factory.
    return provideReaderEventApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideReaderEventApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideReaderEventApiFactory(crpcClientProvider);
  }

  public static ReaderEventApi provideReaderEventApi(CrpcClient crpcClient) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideReaderEventApi(crpcClient));
  }
}
