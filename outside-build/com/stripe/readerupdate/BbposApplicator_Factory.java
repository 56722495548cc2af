/*
 * Assembles a BbposApplicator from nine dependencies covering coroutine and RxJava scheduling,
 * reader update and status listeners, configuration handling, update and connection control,
 * device info and a Reader source. get() resolves eight of them from their providers in
 * constructor-parameter order and passes the Reader provider itself, so the reader is not looked
 * up while the applicator is built. create() stores the providers once; each get() then calls
 * newInstance, which constructs a fresh applicator. Both BbposTmsUpdater_Factory and
 * BbposUpdater_Factory take this applicator type as a dependency.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.ReaderConnectionController;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class BbposApplicator_Factory implements Factory<BbposApplicator> {
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Kept as a provider and passed on unresolved; it is the only dependency in this factory whose
   * get() is never called.
   */
  private final Provider<Reader> readerProvider;

  private final Provider<ReactiveReaderUpdateListener> updateListenerProvider;

  private final Provider<ReactiveReaderStatusListener> statusListenerProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  private final Provider<ReaderUpdateController> updateControllerProvider;

  private final Provider<ReaderConnectionController> readerConnectionControllerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  /**
   * Every parameter is a Provider of a different type, so passing the providers in the wrong order
   * fails to compile rather than wiring the wrong dependency.
   */
  public BbposApplicator_Factory(Provider<CoroutineDispatcher> ioProvider,
      Provider<Scheduler> schedulerProvider, Provider<Reader> readerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<ReactiveReaderStatusListener> statusListenerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReaderConnectionController> readerConnectionControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    this.ioProvider = ioProvider;
    this.schedulerProvider = schedulerProvider;
    this.readerProvider = readerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.statusListenerProvider = statusListenerProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
    this.updateControllerProvider = updateControllerProvider;
    this.readerConnectionControllerProvider = readerConnectionControllerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
  }

  @Override
  public BbposApplicator get() {
    // Java evaluates these arguments left to right, so providers run in parameter order; if one
    // throws, the later providers are not called and no applicator is built.
    return newInstance(ioProvider.get(), schedulerProvider.get(), readerProvider, updateListenerProvider.get(), statusListenerProvider.get(), configurationHandlerProvider.get(), updateControllerProvider.get(), readerConnectionControllerProvider.get(), deviceInfoRepositoryProvider.get());
  }

  public static BbposApplicator_Factory create(Provider<CoroutineDispatcher> ioProvider,
      Provider<Scheduler> schedulerProvider, Provider<Reader> readerProvider,
      Provider<ReactiveReaderUpdateListener> updateListenerProvider,
      Provider<ReactiveReaderStatusListener> statusListenerProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<ReaderUpdateController> updateControllerProvider,
      Provider<ReaderConnectionController> readerConnectionControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider) {
    return new BbposApplicator_Factory(ioProvider, schedulerProvider, readerProvider, updateListenerProvider, statusListenerProvider, configurationHandlerProvider, updateControllerProvider, readerConnectionControllerProvider, deviceInfoRepositoryProvider);
  }

  /**
   * Takes resolved objects for everything except the reader, which stays a Provider because the
   * BbposApplicator constructor takes it that way.
   */
  public static BbposApplicator newInstance(CoroutineDispatcher io, Scheduler scheduler,
      Provider<Reader> readerProvider, ReactiveReaderUpdateListener updateListener,
      ReactiveReaderStatusListener statusListener, ConfigurationHandler configurationHandler,
      ReaderUpdateController updateController,
      ReaderConnectionController readerConnectionController,
      DeviceInfoRepository deviceInfoRepository) {
    return new BbposApplicator(io, scheduler, readerProvider, updateListener, statusListener, configurationHandler, updateController, readerConnectionController, deviceInfoRepository);
  }
}
