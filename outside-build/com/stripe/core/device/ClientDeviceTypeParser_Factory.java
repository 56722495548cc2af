/*
 * Creates ClientDeviceTypeParser instances for Dagger. Each one is built around the BuildWrapper
 * that the injected provider returns at the moment get is called. create only wraps the provider
 * in a new factory, and newInstance builds a parser from a BuildWrapper the caller already holds.
 */
package com.stripe.core.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ClientDeviceTypeParser_Factory implements Factory<ClientDeviceTypeParser> {
  private final Provider<BuildWrapper> buildWrapperProvider;

  public ClientDeviceTypeParser_Factory(Provider<BuildWrapper> buildWrapperProvider) {
    this.buildWrapperProvider = buildWrapperProvider;
  }

  @Override
  public ClientDeviceTypeParser get() {
    return newInstance(buildWrapperProvider.get());
  }

  public static ClientDeviceTypeParser_Factory create(Provider<BuildWrapper> buildWrapperProvider) {
    return new ClientDeviceTypeParser_Factory(buildWrapperProvider);
  }

  public static ClientDeviceTypeParser newInstance(BuildWrapper buildWrapper) {
    return new ClientDeviceTypeParser(buildWrapper);
  }
}
