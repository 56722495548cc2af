/*
 * Wraps SchedulingModule.provideIoDispatcher as a Factory of CoroutineDispatcher. The factory
 * holds no state, so create() can return the same instance to every caller.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class SchedulingModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static SchedulingModule_ProvideIoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    // checkNotNullFromProvides returns the dispatcher unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideIoDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoDispatcherFactory INSTANCE = new SchedulingModule_ProvideIoDispatcherFactory();
  }
}
