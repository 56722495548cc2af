/*
 * Dagger factory for BbposReaderConnectionController that pairs a device controller with a device
 * OTA controller. Both are fetched from their providers on each get() call and passed to
 * newInstance.
 */
package com.stripe.core.bbpos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderConnectionController_Factory implements Factory<BbposReaderConnectionController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposDeviceOtaController> otaControllerProvider;

  public BbposReaderConnectionController_Factory(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposDeviceOtaController> otaControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.otaControllerProvider = otaControllerProvider;
  }

  @Override
  public BbposReaderConnectionController get() {
    // Both are resolved eagerly, and the device controller's provider is called before the OTA
    // provider in every get().
    return newInstance(deviceControllerProvider.get(), otaControllerProvider.get());
  }

  public static BbposReaderConnectionController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposDeviceOtaController> otaControllerProvider) {
    return new BbposReaderConnectionController_Factory(deviceControllerProvider, otaControllerProvider);
  }

  /**
   * Builds the connection controller directly from existing instances.
   */
  public static BbposReaderConnectionController newInstance(BbposDeviceController deviceController,
      BbposDeviceOtaController otaController) {
    return new BbposReaderConnectionController(deviceController, otaController);
  }
}
