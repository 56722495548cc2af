/*
 * Builds MainlandIdempotencyGenerator instances for Dagger from three dependencies: a Clock, a
 * DeviceInfoRepository and a kotlin Random. Each get call pulls a value from every provider and
 * passes them to newInstance, which constructs a new generator each time. The static create only
 * wraps the providers, and newInstance lets a caller construct the generator from values it
 * already holds.
 */
package com.stripe.core.client.rest;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.random.Random;

@DaggerGenerated
public final class MainlandIdempotencyGenerator_Factory implements Factory<MainlandIdempotencyGenerator> {
  private final Provider<Clock> clockProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<Random> randomProvider;

  public MainlandIdempotencyGenerator_Factory(Provider<Clock> clockProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Random> randomProvider) {
    this.clockProvider = clockProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public MainlandIdempotencyGenerator get() {
    return newInstance(clockProvider.get(), deviceInfoRepositoryProvider.get(), randomProvider.get());
  }

  public static MainlandIdempotencyGenerator_Factory create(Provider<Clock> clockProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Random> randomProvider) {
    return new MainlandIdempotencyGenerator_Factory(clockProvider, deviceInfoRepositoryProvider, randomProvider);
  }

  public static MainlandIdempotencyGenerator newInstance(Clock clock,
      DeviceInfoRepository deviceInfoRepository, Random randomProvider) {
    return new MainlandIdempotencyGenerator(clock, deviceInfoRepository, randomProvider);
  }
}
