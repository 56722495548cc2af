/*
 * Builds a BBDeviceOTAController for Dagger from a Context, a BbposOtaListener and an existing
 * BBDeviceController, and hands all three to the module's provideBBDeviceOTAController. Each value
 * is drawn from its provider when get() runs. Because this factory depends on a BBDeviceController
 * provider, the device controller must be resolvable before any OTA controller can be made.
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
public final class BbposModule_ProvideBBDeviceOTAControllerFactory implements Factory<BBDeviceOTAController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposOtaListener> listenerProvider;

  private final Provider<BBDeviceController> deviceControllerProvider;

  public BbposModule_ProvideBBDeviceOTAControllerFactory(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.deviceControllerProvider = deviceControllerProvider;
  }

  /**
   * Resolves the three providers in argument order: context, then listener, then device
   * controller. No instance is cached here, so each call returns whatever the module builds from
   * those fresh provider values.
   */
  @Override
  public BBDeviceOTAController get() {
    return provideBBDeviceOTAController(module, contextProvider.get(), listenerProvider.get(), deviceControllerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceOTAControllerFactory create(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposOtaListener> listenerProvider,
      Provider<BBDeviceController> deviceControllerProvider) {
    return new BbposModule_ProvideBBDeviceOTAControllerFactory(module, contextProvider, listenerProvider, deviceControllerProvider);
  }

  /**
   * A null result from the module is rejected with NullPointerException through
   * checkNotNullFromProvides. The arguments themselves are passed on without any check.
   */
  public static BBDeviceOTAController provideBBDeviceOTAController(BbposModule instance,
      Context context, BbposOtaListener listener, BBDeviceController deviceController) {
    return Preconditions.checkNotNullFromProvides(instance.provideBBDeviceOTAController(context, listener, deviceController));
  }
}
