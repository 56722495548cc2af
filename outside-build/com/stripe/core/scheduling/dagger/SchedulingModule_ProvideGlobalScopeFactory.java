/*
 * Supplies the CoroutineScope that SchedulingModule.provideGlobalScope returns. It consults the
 * module again on every get() call rather than caching the scope in this factory, which has no
 * fields.
 */
package com.stripe.core.scheduling.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class SchedulingModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideGlobalScope();
  }

  public static SchedulingModule_ProvideGlobalScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideGlobalScope() {
    // A null scope from the module becomes a NullPointerException here, so injected code never
    // sees null.
    return Preconditions.checkNotNullFromProvides(SchedulingModule.INSTANCE.provideGlobalScope());
  }

  private static final class InstanceHolder {
    private static final SchedulingModule_ProvideGlobalScopeFactory INSTANCE = new SchedulingModule_ProvideGlobalScopeFactory();
  }
}
