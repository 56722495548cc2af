/*
 * Dagger factory that builds a BbposReaderController from five dependencies: a
 * CombinedKernelInterface, a Clock, a BbposDeviceController, a BbposReaderConnectionController and
 * a BbposReaderInfoController. The constructor only stores the providers. get() asks each provider
 * for an instance in parameter order and hands the results to newInstance, which calls the
 * controller's constructor. create builds the factory from providers, and newInstance lets a
 * caller that already holds the five dependencies build the controller directly.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposReaderController_Factory implements Factory<BbposReaderController> {
  /**
   * Dependencies are held as providers rather than instances, so nothing is resolved until get()
   * runs, and each get() call asks every provider again.
   */
  private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BbposDeviceController> deviceControllerProvider;

  private final Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider;

  private final Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider;

  public BbposReaderController_Factory(
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<Clock> clockProvider,
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider) {
    this.kernelInterfaceProvider = kernelInterfaceProvider;
    this.clockProvider = clockProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.bbposReaderConnectionControllerProvider = bbposReaderConnectionControllerProvider;
    this.bbposReaderInfoControllerProvider = bbposReaderInfoControllerProvider;
  }

  /**
   * Returns a new BbposReaderController on every call. This factory caches nothing, so whether the
   * five dependencies are shared between calls depends only on what each provider returns.
   */
  @Override
  public BbposReaderController get() {
    return newInstance(
        kernelInterfaceProvider.get(),
        clockProvider.get(),
        deviceControllerProvider.get(),
        bbposReaderConnectionControllerProvider.get(),
        bbposReaderInfoControllerProvider.get());
  }

  public static BbposReaderController_Factory create(
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<Clock> clockProvider,
      Provider<BbposDeviceController> deviceControllerProvider,
      Provider<BbposReaderConnectionController> bbposReaderConnectionControllerProvider,
      Provider<BbposReaderInfoController> bbposReaderInfoControllerProvider) {
    return new BbposReaderController_Factory(
        kernelInterfaceProvider,
        clockProvider,
        deviceControllerProvider,
        bbposReaderConnectionControllerProvider,
        bbposReaderInfoControllerProvider);
  }

  public static BbposReaderController newInstance(
      CombinedKernelInterface kernelInterface,
      Clock clock,
      BbposDeviceController deviceController,
      BbposReaderConnectionController bbposReaderConnectionController,
      BbposReaderInfoController bbposReaderInfoController) {
    return new BbposReaderController(
        kernelInterface,
        clock,
        deviceController,
        bbposReaderConnectionController,
        bbposReaderInfoController);
  }
}
