/*
 * Supplies the CoroutineDispatcher returned by SchedulingModule.provideMainDispatcher. It has the
 * same shape as the IO and computation dispatcher factories, adding only a null check and one
 * shared factory instance.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
public final class SchedulingModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideMainDispatcher();
  }

  public static SchedulingModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    // Fails fast with NullPointerException if the module yields null, rather than letting a null
    // dispatcher reach injected code.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideMainDispatcherFactory INSTANCE = new SchedulingModule_ProvideMainDispatcherFactory();
  }
}
