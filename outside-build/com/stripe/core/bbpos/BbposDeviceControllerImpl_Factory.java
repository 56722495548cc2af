/*
 * Builds BbposDeviceControllerImpl objects for Dagger. It pulls the BBDeviceController from its
 * provider on each get() call, so every call yields a new wrapper around whatever controller that
 * provider returns.
 */
package com.stripe.core.bbpos;

import com.stripe.bbpos.bbdevice.BBDeviceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposDeviceControllerImpl_Factory implements Factory<BbposDeviceControllerImpl> {
  private final Provider<BBDeviceController> bbDeviceControllerProvider;

  public BbposDeviceControllerImpl_Factory(
      Provider<BBDeviceController> bbDeviceControllerProvider) {
    this.bbDeviceControllerProvider = bbDeviceControllerProvider;
  }

  @Override
  public BbposDeviceControllerImpl get() {
    // Delegates to the static newInstance, so get() and direct callers share one construction
    // path.
    return newInstance(bbDeviceControllerProvider.get());
  }

  public static BbposDeviceControllerImpl_Factory create(
      Provider<BBDeviceController> bbDeviceControllerProvider) {
    return new BbposDeviceControllerImpl_Factory(bbDeviceControllerProvider);
  }

  public static BbposDeviceControllerImpl newInstance(
      BBDeviceController bbDeviceController) {
    return new BbposDeviceControllerImpl(bbDeviceController);
  }
}
