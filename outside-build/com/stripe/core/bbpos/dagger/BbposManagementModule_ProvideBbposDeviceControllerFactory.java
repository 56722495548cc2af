/*
 * Dagger factory that turns a BBDeviceController into a BbposDeviceController by calling the
 * module's provideBbposDeviceController. get() resolves the underlying controller from its
 * provider first, and the static helper checks the module's result for null.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideBbposDeviceControllerFactory implements Factory<BbposDeviceController> {
  private final BbposManagementModule module;

  private final Provider<BBDeviceController> controllerProvider;

  public BbposManagementModule_ProvideBbposDeviceControllerFactory(BbposManagementModule module,
      Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * No caching happens here: each call resolves the BBDeviceController provider and calls the
   * module again.
   */
  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceController(module, controllerProvider.get());
  }

  public static BbposManagementModule_ProvideBbposDeviceControllerFactory create(
      BbposManagementModule module, Provider<BBDeviceController> controllerProvider) {
    return new BbposManagementModule_ProvideBbposDeviceControllerFactory(module, controllerProvider);
  }

  /**
   * A null from the module method makes Preconditions.checkNotNullFromProvides throw a
   * NullPointerException; otherwise the module's result is returned as is.
   */
  public static BbposDeviceController provideBbposDeviceController(BbposManagementModule instance,
      BBDeviceController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideBbposDeviceController(controller));
  }
}
