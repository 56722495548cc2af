/*
 * Supplies an EnvironmentProvider by calling
 * TerminalModule.provideEnvironmentProvider$core_publish on the stored module each time get runs.
 * The module is the only state; there are no providers, so the factory depends on nothing beyond
 * that instance.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.environment.EnvironmentProvider;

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
public final class TerminalModule_ProvideEnvironmentProvider$core_publishFactory implements Factory<EnvironmentProvider> {
  private final TerminalModule module;

  public TerminalModule_ProvideEnvironmentProvider$core_publishFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentProvider get() {
    return provideEnvironmentProvider$core_publish(module);
  }

  public static TerminalModule_ProvideEnvironmentProvider$core_publishFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideEnvironmentProvider$core_publishFactory(module);
  }

  // The returned EnvironmentProvider goes through checkNotNullFromProvides, which throws a
  // NullPointerException if the module returns null.
  public static EnvironmentProvider provideEnvironmentProvider$core_publish(TerminalModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironmentProvider$core_publish());
  }
}
