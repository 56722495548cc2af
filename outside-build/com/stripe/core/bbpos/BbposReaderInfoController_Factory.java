/*
 * Dagger factory for BbposReaderInfoController, whose only dependency is a BbposDeviceController.
 * get() pulls one from the stored provider and passes it to newInstance, which calls the
 * constructor, while create wraps a provider into a new factory.
 */
package com.stripe.core.bbpos;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderInfoController_Factory implements Factory<BbposReaderInfoController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public BbposReaderInfoController_Factory(Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  /**
   * Nothing is cached, so each call yields a new controller.
   */
  @Override
  public BbposReaderInfoController get() {
    return newInstance(deviceControllerProvider.get());
  }

  public static BbposReaderInfoController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new BbposReaderInfoController_Factory(deviceControllerProvider);
  }

  public static BbposReaderInfoController newInstance(BbposDeviceController deviceController) {
    return new BbposReaderInfoController(deviceController);
  }
}
