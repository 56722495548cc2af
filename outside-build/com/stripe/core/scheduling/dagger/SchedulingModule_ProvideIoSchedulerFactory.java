/*
 * Provides the RxJava Scheduler returned by SchedulingModule.provideIoScheduler. get() delegates
 * to the static provideIoScheduler, which code outside Dagger can also call directly to get the
 * same checked result.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class SchedulingModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideIoScheduler();
  }

  public static SchedulingModule_ProvideIoSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideIoScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideIoScheduler());
  }

  /**
   * Created on the first create() call and reused by every later one, since the factory keeps no
   * per-call state.
   */
  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideIoSchedulerFactory INSTANCE = new SchedulingModule_ProvideIoSchedulerFactory();
  }
}
