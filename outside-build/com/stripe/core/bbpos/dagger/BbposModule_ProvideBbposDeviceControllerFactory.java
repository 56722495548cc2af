/*
 * Wraps a BBDeviceController into a BbposDeviceController for Dagger by handing the controller
 * from its provider to the module's provideBbposDeviceController.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideBbposDeviceControllerFactory implements Factory<BbposDeviceController> {
  private final BbposModule module;

  private final Provider<BBDeviceController> controllerProvider;

  public BbposModule_ProvideBbposDeviceControllerFactory(BbposModule module,
      Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Takes a controller from the provider on every call, so whether the same BBDeviceController is
   * wrapped each time depends on how that binding is scoped.
   */
  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceController(module, controllerProvider.get());
  }

  public static BbposModule_ProvideBbposDeviceControllerFactory create(BbposModule module,
      Provider<BBDeviceController> controllerProvider) {
    return new BbposModule_ProvideBbposDeviceControllerFactory(module, controllerProvider);
  }

  /**
   * A null from the module raises NullPointerException through checkNotNullFromProvides, so it
   * never reaches the injection site.
   */
  public static BbposDeviceController provideBbposDeviceController(BbposModule instance,
      BBDeviceController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideBbposDeviceController(controller));
  }
}
