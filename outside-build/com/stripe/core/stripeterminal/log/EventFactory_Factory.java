/*
 * Creates a new EventFactory around a Clock taken from clockProvider on each get() call. create()
 * wraps a provider, and newInstance takes the Clock directly.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventFactory_Factory implements Factory<EventFactory> {
  private final Provider<Clock> clockProvider;

  public EventFactory_Factory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public EventFactory get() {
    // The clock is fetched per call, so the provider's scoping decides whether separate
    // EventFactory instances share one Clock.
    return newInstance(clockProvider.get());
  }

  public static EventFactory_Factory create(Provider<Clock> clockProvider) {
    return new EventFactory_Factory(clockProvider);
  }

  public static EventFactory newInstance(Clock clock) {
    return new EventFactory(clock);
  }
}
