/*
 * Dagger factory that builds a BbposReaderConfigurationUpdateController around the
 * BbposDeviceController its provider returns at each get() call.
 */
package com.stripe.core.bbpos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderConfigurationUpdateController_Factory implements Factory<BbposReaderConfigurationUpdateController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public BbposReaderConfigurationUpdateController_Factory(
      Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BbposReaderConfigurationUpdateController get() {
    // Unlike the payment collector, this resolves the device controller eagerly rather than
    // through a Lazy, so it exists before the update controller does.
    return newInstance(deviceControllerProvider.get());
  }

  public static BbposReaderConfigurationUpdateController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new BbposReaderConfigurationUpdateController_Factory(deviceControllerProvider);
  }

  public static BbposReaderConfigurationUpdateController newInstance(
      BbposDeviceController deviceController) {
    return new BbposReaderConfigurationUpdateController(deviceController);
  }
}
