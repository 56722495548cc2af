/*
 * Creates FeatureFlagsRepository instances for Dagger, each backed by the SharedPrefs value the
 * injected provider returns when get runs. create only stores the provider, so nothing is read
 * from it until get is called. newInstance builds a repository directly from a SharedPrefs the
 * caller supplies.
 */
package com.stripe.core.featureflag;

import com.stripe.core.storage.SharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagsRepository_Factory implements Factory<FeatureFlagsRepository> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public FeatureFlagsRepository_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public FeatureFlagsRepository get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static FeatureFlagsRepository_Factory create(Provider<SharedPrefs> sharedPrefsProvider) {
    return new FeatureFlagsRepository_Factory(sharedPrefsProvider);
  }

  public static FeatureFlagsRepository newInstance(SharedPrefs sharedPrefs) {
    return new FeatureFlagsRepository(sharedPrefs);
  }
}
