/*
 * Wraps a BBDeviceController into a BbposDeviceController through BbposPaymentCollectModule rather
 * than BbposModule. This gives a second binding for the same pair of types as the BbposModule
 * factory that does the same wrapping.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposDeviceController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory implements Factory<BbposDeviceController> {
  private final BbposPaymentCollectModule module;

  private final Provider<BBDeviceController> controllerProvider;

  public BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory(
      BbposPaymentCollectModule module, Provider<BBDeviceController> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Draws the controller from its provider each time and builds nothing itself; the module decides
   * what wraps it.
   */
  @Override
  public BbposDeviceController get() {
    return provideBbposDeviceControllerPaymentCollection(module, controllerProvider.get());
  }

  public static BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory create(
      BbposPaymentCollectModule module, Provider<BBDeviceController> controllerProvider) {
    return new BbposPaymentCollectModule_ProvideBbposDeviceControllerPaymentCollectionFactory(module, controllerProvider);
  }

  /**
   * A null from the module's provideBbposDeviceControllerPaymentCollection throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static BbposDeviceController provideBbposDeviceControllerPaymentCollection(
      BbposPaymentCollectModule instance, BBDeviceController controller) {
    return Preconditions.checkNotNullFromProvides(instance.provideBbposDeviceControllerPaymentCollection(controller));
  }
}
