/*
 * Supplies a Boolean to Dagger by calling providesOnReaderTippingEnabled on a stored
 * FeatureFlagModule, with a FeatureFlagsRepository resolved from the injected provider. The module
 * is held as an instance rather than reached through a singleton, so get throws if create was
 * given a null module.
 */
package com.stripe.core.featureflag.dagger;

import com.stripe.core.featureflag.FeatureFlagsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvidesOnReaderTippingEnabledFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvidesOnReaderTippingEnabledFactory(FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // Each call resolves a repository from the provider and evaluates the flag again. Nothing is
    // cached in this factory.
    return providesOnReaderTippingEnabled(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvidesOnReaderTippingEnabledFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesOnReaderTippingEnabledFactory(module, featureFlagsRepositoryProvider);
  }

  public static boolean providesOnReaderTippingEnabled(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    return instance.providesOnReaderTippingEnabled(featureFlagsRepository);
  }
}
