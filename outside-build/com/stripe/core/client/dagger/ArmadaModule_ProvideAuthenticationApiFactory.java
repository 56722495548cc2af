/*
 * Supplies AuthenticationApi by passing a CrpcClient to
 * ArmadaModule.INSTANCE.provideAuthenticationApi. Its only dependency is that client.
 */
package com.stripe.core.client.dagger;

import com.stripe.core.crpcclient.CrpcClient;
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArmadaModule_ProvideAuthenticationApiFactory implements Factory<AuthenticationApi> {
  private final Provider<CrpcClient> crpcClientProvider;

  public ArmadaModule_ProvideAuthenticationApiFactory(Provider<CrpcClient> crpcClientProvider) {
    this.crpcClientProvider = crpcClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    // The client is fetched anew from its provider on each get(), and the module method runs again
    // each time.
    return provideAuthenticationApi(crpcClientProvider.get());
  }

  public static ArmadaModule_ProvideAuthenticationApiFactory create(
      Provider<CrpcClient> crpcClientProvider) {
    return new ArmadaModule_ProvideAuthenticationApiFactory(crpcClientProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(CrpcClient crpcClient) {
    // A null from the module method becomes a NullPointerException here instead of being injected
    // into a dependent.
    return Preconditions.checkNotNullFromProvides(ArmadaModule.INSTANCE.provideAuthenticationApi(crpcClient));
  }
}
