/*
 * Dagger factory that builds a BbposReaderManagementController from a BbposDeviceController, a
 * BbposReaderConnectionController and a BbposReaderInfoController. The three providers are stored
 * at construction and only queried inside get(), which resolves them in parameter order and passes
 * the results to newInstance. create builds the factory from providers, and newInstance builds the
 * controller straight from ready instances.
 */
package com.stripe.core.bbpos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderManagementController_Factory implements Factory<BbposReaderManagementController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  public BbposReaderManagementController_Factory(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
  }

  /**
   * Each call produces a fresh management controller. Whether it shares the device, connection and
   * info controllers with other objects depends on the providers passed in, not on this factory.
   */
  @Override
  public BbposReaderManagementController get() {
    return newInstance(
        deviceControllerProvider.get(),
        bbposReaderConnectionControllerProvider.get(),
        bbposReaderInfoControllerProvider.get());
  }

  public static BbposReaderManagementController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider) {
    return new BbposReaderManagementController_Factory(
        deviceControllerProvider,
        bbposReaderConnectionControllerProvider,
        bbposReaderInfoControllerProvider);
  }

  /**
   * The argument order here matches the constructor exactly, so a change to the constructor's
   * parameters has to be made here as well.
   */
  public static BbposReaderManagementController newInstance(
      BbposDeviceController deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController) {
    return new BbposReaderManagementController(
        deviceController, bbposReaderConnectionController, bbposReaderInfoController);
  }
}
