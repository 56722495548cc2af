/*
 * Hands Dagger the RxJava Scheduler from SchedulingModule.provideComputationScheduler. get() goes
 * through the static provideComputationScheduler, so both paths apply the same null check and ask
 * the module again on every call.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class SchedulingModule_ProvideComputationSchedulerFactory implements Factory<Scheduler> {
  @Override
  public Scheduler get() {
    return provideComputationScheduler();
  }

  public static SchedulingModule_ProvideComputationSchedulerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Scheduler provideComputationScheduler() {
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideComputationScheduler());
  }

  /**
   * Holds the one factory object that create() returns. The holder class is loaded on the first
   * create() call, not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideComputationSchedulerFactory INSTANCE = new SchedulingModule_ProvideComputationSchedulerFactory();
  }
}
