/*
 * Exposes the CoroutineDispatcher returned by SchedulingModule.provideComputationDispatcher as a
 * Dagger Factory. get() and the static provideComputationDispatcher both call the module object,
 * and create() returns one shared factory held in InstanceHolder.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class SchedulingModule_ProvideComputationDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideComputationDispatcher();
  }

  public static SchedulingModule_ProvideComputationDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideComputationDispatcher() {
    // Throws NullPointerException instead of passing on a null dispatcher from the module.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideComputationDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationDispatcherFactory INSTANCE = new SchedulingModule_ProvideComputationDispatcherFactory();
  }
}
