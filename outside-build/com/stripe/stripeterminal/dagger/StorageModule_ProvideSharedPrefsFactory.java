/*
 * Turns an SdkSharedPrefs into the SharedPrefs type by routing it through
 * StorageModule.provideSharedPrefs. The factory stores the module and a provider for
 * SdkSharedPrefs. get fetches the SdkSharedPrefs and calls the static provideSharedPrefs.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.storage.SharedPrefs;
import com.stripe.stripeterminal.storage.SdkSharedPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StorageModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final StorageModule module;

  private final Provider<SdkSharedPrefs> sdkSharedPrefsProvider;

  public StorageModule_ProvideSharedPrefsFactory(StorageModule module,
      Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
    this.module = module;
    this.sdkSharedPrefsProvider = sdkSharedPrefsProvider;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPrefs(module, sdkSharedPrefsProvider.get());
  }

  public static StorageModule_ProvideSharedPrefsFactory create(StorageModule module,
      Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
    return new StorageModule_ProvideSharedPrefsFactory(module, sdkSharedPrefsProvider);
  }

  // The module decides which SharedPrefs to return for the given SdkSharedPrefs. If it returns
  // null, checkNotNullFromProvides throws a NullPointerException before the value reaches any
  // caller.
  public static SharedPrefs provideSharedPrefs(StorageModule instance,
      SdkSharedPrefs sdkSharedPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefs(sdkSharedPrefs));
  }
}
