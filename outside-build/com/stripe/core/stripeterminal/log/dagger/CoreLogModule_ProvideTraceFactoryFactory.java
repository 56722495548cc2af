/*
 * Supplies a TraceFactory built by CoreLogModule.INSTANCE.provideTraceFactory from a Clock read
 * out of clockProvider.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.TraceFactory;
import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreLogModule_ProvideTraceFactoryFactory implements Factory<TraceFactory> {
  private final Provider<Clock> clockProvider;

  public CoreLogModule_ProvideTraceFactoryFactory(Provider<Clock> clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public TraceFactory get() {
    // The clock is read from the provider on each get(), so each call uses whatever Clock the
    // provider returns at that moment.
    return provideTraceFactory(clockProvider.get());
  }

  public static CoreLogModule_ProvideTraceFactoryFactory create(Provider<Clock> clockProvider) {
    return new CoreLogModule_ProvideTraceFactoryFactory(clockProvider);
  }

  public static TraceFactory provideTraceFactory(Clock clock) {
    // A null result from the module fails here with an exception rather than reaching callers.
    return Preconditions.checkNotNullFromProvides(CoreLogModule.INSTANCE.provideTraceFactory(clock));
  }
}
