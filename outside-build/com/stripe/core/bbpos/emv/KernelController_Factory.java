/*
 * Builds KernelController instances that receive BbposDeviceController through a dagger Lazy
 * instead of a direct reference.
 */
package com.stripe.core.bbpos.emv;

import com.stripe.core.bbpos.BbposDeviceController;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KernelController_Factory implements Factory<KernelController> {
  private final Provider<BbposDeviceController> deviceControllerProvider;

  public KernelController_Factory(Provider<BbposDeviceController> deviceControllerProvider) {
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public KernelController get() {
    // DoubleCheck.lazy defers deviceControllerProvider.get() until the controller first calls
    // Lazy.get(), then caches that result. Each KernelController gets a fresh Lazy, so the cache
    // is not shared across instances.
    return newInstance(DoubleCheck.lazy(deviceControllerProvider));
  }

  public static KernelController_Factory create(
      Provider<BbposDeviceController> deviceControllerProvider) {
    return new KernelController_Factory(deviceControllerProvider);
  }

  public static KernelController newInstance(Lazy<BbposDeviceController> deviceController) {
    return new KernelController(deviceController);
  }
}
