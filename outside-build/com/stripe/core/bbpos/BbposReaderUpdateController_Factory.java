/*
 * Dagger factory for BbposReaderUpdateController, which takes a BbposDeviceOtaController, a
 * ReaderUpdateListener and a BbposOtaListener. get() resolves the three providers in that order
 * and passes the instances to newInstance, which calls the constructor. create wraps providers
 * into a new factory.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.updates.ReaderUpdateListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderUpdateController_Factory implements Factory<BbposReaderUpdateController> {
  private final Provider<BbposDeviceOtaController> otaControllerProvider;

  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<BbposOtaListener> otaListenerProvider;

  public BbposReaderUpdateController_Factory(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    this.otaControllerProvider = otaControllerProvider;
    this.listenerProvider = listenerProvider;
    this.otaListenerProvider = otaListenerProvider;
  }

  /**
   * Builds a new update controller on each call. The factory keeps no instance, so any sharing of
   * the OTA controller or listeners comes from the providers.
   */
  @Override
  public BbposReaderUpdateController get() {
    return newInstance(
        otaControllerProvider.get(), listenerProvider.get(), otaListenerProvider.get());
  }

  public static BbposReaderUpdateController_Factory create(
      Provider<BbposDeviceOtaController> otaControllerProvider,
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<BbposOtaListener> otaListenerProvider) {
    return new BbposReaderUpdateController_Factory(
        otaControllerProvider, listenerProvider, otaListenerProvider);
  }

  public static BbposReaderUpdateController newInstance(
      BbposDeviceOtaController otaController,
      ReaderUpdateListener listener,
      BbposOtaListener otaListener) {
    return new BbposReaderUpdateController(otaController, listener, otaListener);
  }
}
