/*
 * Supplies a Boolean to Dagger by calling providesConnectAndCollectFeatureFlag on a
 * FeatureFlagModule, with a FeatureFlagsRepository resolved from the injected provider. Unlike the
 * singleton modules used by the other factories, the module here is passed in and stored, so the
 * factory needs a live FeatureFlagModule at construction. Each get call resolves a repository and
 * asks the module again.
 */
package com.stripe.core.featureflag.dagger;

import com.stripe.core.featureflag.FeatureFlagsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory implements Factory<Boolean> {
  private final FeatureFlagModule module;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory(FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.module = module;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public Boolean get() {
    return providesConnectAndCollectFeatureFlag(module, featureFlagsRepositoryProvider.get());
  }

  public static FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory create(
      FeatureFlagModule module,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new FeatureFlagModule_ProvidesConnectAndCollectFeatureFlagFactory(module, featureFlagsRepositoryProvider);
  }

  /**
   * Returns a primitive boolean, which get autoboxes into the Boolean the Factory interface
   * requires. No null check is applied to the result.
   */
  public static boolean providesConnectAndCollectFeatureFlag(FeatureFlagModule instance,
      FeatureFlagsRepository featureFlagsRepository) {
    return instance.providesConnectAndCollectFeatureFlag(featureFlagsRepository);
  }
}
