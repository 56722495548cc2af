/*
 * Exposes the string from MainlandModule.provideMainlandUrl as an injectable String. The factory
 * holds only the module and calls it on each get.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainlandModule_ProvideMainlandUrlFactory implements Factory<String> {
  private final MainlandModule module;

  public MainlandModule_ProvideMainlandUrlFactory(MainlandModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMainlandUrl(module);
  }

  public static MainlandModule_ProvideMainlandUrlFactory create(MainlandModule module) {
    return new MainlandModule_ProvideMainlandUrlFactory(module);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
  // injection sites never receive a null string.
  public static String provideMainlandUrl(MainlandModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainlandUrl());
  }
}
