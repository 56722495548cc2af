/*
 * Each get() call resolves both providers at that moment and constructs a new SdkSharedPrefs
 * through newInstance. The factory keeps no state beyond the two providers.
 */
package com.stripe.stripeterminal.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Dagger factory for SdkSharedPrefs. It takes the application Context and a Scheduler
 * binding.
 */
@DaggerGenerated
public final class SdkSharedPrefs_Factory implements Factory<SdkSharedPrefs> {
  /**
   * Supplies the Context bound for the application, which the factory passes on without
   * inspecting.
   */
  private final Provider<Context> applicationContextProvider;

  /**
   * An RxJava Scheduler. The name points to I/O work, but the factory accepts any Scheduler bound
   * here.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  public SdkSharedPrefs_Factory(Provider<Context> applicationContextProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
  }

  @Override
  public SdkSharedPrefs get() {
    return newInstance(applicationContextProvider.get(), ioSchedulerProvider.get());
  }

  public static SdkSharedPrefs_Factory create(Provider<Context> applicationContextProvider,
      Provider<Scheduler> ioSchedulerProvider) {
    return new SdkSharedPrefs_Factory(applicationContextProvider, ioSchedulerProvider);
  }

  public static SdkSharedPrefs newInstance(Context applicationContext, Scheduler ioScheduler) {
    return new SdkSharedPrefs(applicationContext, ioScheduler);
  }
}
