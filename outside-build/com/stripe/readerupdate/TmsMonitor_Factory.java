/*
 * Builds TmsMonitor objects from a ReaderUpdateController, a ReactiveReaderUpdateListener, an
 * RxJava Scheduler and a DeviceInfoRepository. All four are resolved on each call to get() and
 * passed to the constructor in that order, so every call creates a new monitor. Unlike
 * ArmadaMonitor_Factory, this factory resolves all of its dependencies and hands no provider on to
 * the monitor.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@DaggerGenerated
public final class TmsMonitor_Factory implements Factory<TmsMonitor> {
  private final Provider<ReaderUpdateController> updateControllerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * The four providers are stored as given and are not called until get(), so creating the factory
   * does not build any dependency.
   */
  public TmsMonitor_Factory(Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.updateControllerProvider = updateControllerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public TmsMonitor get() {
    // Providers run left to right: update controller, update listener, scheduler, then device
    // info; a failure in one leaves the later ones uncalled.
    return newInstance(updateControllerProvider.get(), updateListenerProvider.get(), schedulerProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static TmsMonitor_Factory create(
      Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new TmsMonitor_Factory(updateControllerProvider, updateListenerProvider, schedulerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Accepts the four resolved objects directly, so a monitor can be built without providers.
   */
  public static TmsMonitor newInstance(ReaderUpdateController updateController,
      ReactiveReaderUpdateListener updateListener, Scheduler scheduler,
      DeviceInfoRepository deviceInfoRepository) {
    return new TmsMonitor(updateController, updateListener, scheduler, deviceInfoRepository);
  }
}
