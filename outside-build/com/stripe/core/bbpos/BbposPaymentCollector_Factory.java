/*
 * Dagger factory for BbposPaymentCollector, combining a device controller, a clock, an IO
 * coroutine dispatcher, a health logger builder and a PIN buttons repository. The controller alone
 * is passed as a Lazy, so it is not resolved when the collector is made. The other four are
 * fetched from their providers on every get() call.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.paymentcollection.PinButtonsRepository;
import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.core.time.Clock;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class BbposPaymentCollector_Factory implements Factory<BbposPaymentCollector> {
  private final Provider<BbposDeviceController> controllerProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  private final Provider<PinButtonsRepository> pinButtonsRepositoryProvider;

  public BbposPaymentCollector_Factory(Provider<BbposDeviceController> controllerProvider,
      Provider<Clock> clockProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<PinButtonsRepository> pinButtonsRepositoryProvider) {
    this.controllerProvider = controllerProvider;
    this.clockProvider = clockProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    this.pinButtonsRepositoryProvider = pinButtonsRepositoryProvider;
  }

  @Override
  public BbposPaymentCollector get() {
    // Each get() wraps controllerProvider in a new DoubleCheck Lazy, which calls the provider at
    // most once, on the first Lazy.get(), and returns the cached controller after that; two
    // collectors from two get() calls hold separate Lazy instances.
    return newInstance(DoubleCheck.lazy(controllerProvider), clockProvider.get(), ioDispatcherProvider.get(), healthLoggerBuilderProvider.get(), pinButtonsRepositoryProvider.get());
  }

  public static BbposPaymentCollector_Factory create(
      Provider<BbposDeviceController> controllerProvider, Provider<Clock> clockProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider,
      Provider<PinButtonsRepository> pinButtonsRepositoryProvider) {
    return new BbposPaymentCollector_Factory(controllerProvider, clockProvider, ioDispatcherProvider, healthLoggerBuilderProvider, pinButtonsRepositoryProvider);
  }

  /**
   * Direct construction path also used by get(); the ioDispatcher argument is whatever
   * CoroutineDispatcher the caller supplies.
   */
  public static BbposPaymentCollector newInstance(Lazy<BbposDeviceController> controller,
      Clock clock, CoroutineDispatcher ioDispatcher, HealthLoggerBuilder healthLoggerBuilder,
      PinButtonsRepository pinButtonsRepository) {
    return new BbposPaymentCollector(controller, clock, ioDispatcher, healthLoggerBuilder, pinButtonsRepository);
  }
}
