/*
 * Dagger factory that obtains a BBDeviceOTAController from a BbposManagementModule, given a
 * Context, a BbposOtaListener and a BBDeviceController. get() resolves the three providers in that
 * order, so the device controller is obtained before the module method runs. The static helper
 * then calls the module and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.bbpos.bbdevice.ota.BBDeviceOTAController;
import com.stripe.core.bbpos.BbposOtaListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideBBDeviceOTAControllerFactory implements Factory<BBDeviceOTAController> {
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposOtaListener> listenerProvider;

  /**
   * The OTA controller is created from a BBDeviceController, so this provider must be able to
   * supply one before any OTA controller can be created.
   */
  private final Provider<BBDeviceController> deviceControllerProvider;

  public BbposManagementModule_ProvideBBDeviceOTAControllerFactory(BbposManagementModule module,
      Provider<Context> contextProvider, Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
  }

  @Override
  public BBDeviceOTAController get() {
    return provideBBDeviceOTAController(module, contextProvider.get(), listenerProvider.get(), deviceControllerProvider.get());
  }

  public static BbposManagementModule_ProvideBBDeviceOTAControllerFactory create(
      BbposManagementModule module, Provider<Context> contextProvider,
      Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    return new BbposManagementModule_ProvideBBDeviceOTAControllerFactory(module, contextProvider, listenerProvider, deviceControllerProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so this factory never hands out a null
   * OTA controller.
   */
  public static BBDeviceOTAController provideBBDeviceOTAController(BbposManagementModule instance,
      Context context, BbposOtaListener listener, BBDeviceController deviceController) {
    return Preconditions.checkNotNullFromProvides(instance.provideBBDeviceOTAController(context, listener, deviceController));
  }
}
