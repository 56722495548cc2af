/*
 * Produces a VersionInfoPb for Dagger by passing an injected client type and version name string
 * to the CrpcClientModule singleton. get resolves both providers on every call and builds the
 * result through the static provideVersionInfoPb, which rejects a null result from the module.
 */
package com.stripe.core.crpcclient.dagger;

import com.stripe.proto.model.common.VersionInfoPb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CrpcClientModule_ProvideVersionInfoPbFactory implements Factory<VersionInfoPb> {
  private final Provider<VersionInfoPb.ClientType> clientTypeProvider;

  private final Provider<String> versionNameProvider;

  public CrpcClientModule_ProvideVersionInfoPbFactory(
      Provider<VersionInfoPb.ClientType> clientTypeProvider,
      Provider<String> versionNameProvider) {
    this.clientTypeProvider = clientTypeProvider;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public VersionInfoPb get() {
    // The client type is resolved before the version name, in the same order as the module
    // method's parameters.
    return provideVersionInfoPb(clientTypeProvider.get(), versionNameProvider.get());
  }

  public static CrpcClientModule_ProvideVersionInfoPbFactory create(
      Provider<VersionInfoPb.ClientType> clientTypeProvider,
      Provider<String> versionNameProvider) {
    return new CrpcClientModule_ProvideVersionInfoPbFactory(clientTypeProvider, versionNameProvider);
  }

  public static VersionInfoPb provideVersionInfoPb(VersionInfoPb.ClientType clientType,
      String versionName) {
    // A null VersionInfoPb from the module raises an exception here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(CrpcClientModule.INSTANCE.provideVersionInfoPb(clientType, versionName));
  }
}
