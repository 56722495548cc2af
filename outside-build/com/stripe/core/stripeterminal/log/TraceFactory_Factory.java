/*
 * Makes a new TraceFactory for each get() call, passing it the Clock that clockProvider returns at
 * that moment. newInstance does the same from a given Clock.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TraceFactory_Factory implements Factory<TraceFactory> {
  private final Provider<Clock> clockProvider;

  public TraceFactory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TraceFactory get() {
    return newInstance(clockProvider.get());
  }

  /**
   * Each call returns a new factory object, since it must keep the provider it was given.
   */
  public static TraceFactory_Factory create(Provider<Clock> clockProvider) {
    return new TraceFactory_Factory(clockProvider);
  }

  public static TraceFactory newInstance(Clock clock) {
    return new TraceFactory(clock);
  }
}
