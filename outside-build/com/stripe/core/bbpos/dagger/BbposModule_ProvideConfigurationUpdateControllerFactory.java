/*
 * Exposes the BBPOS-specific BbposReaderConfigurationUpdateController as the general
 * ReaderConfigurationUpdateController for Dagger. get() pulls the concrete controller from its
 * provider and passes it to the module's provideConfigurationUpdateController. The module's result
 * is checked for null before it is returned.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideConfigurationUpdateControllerFactory implements Factory<ReaderConfigurationUpdateController> {
  private final BbposModule module;

  /**
   * Source of the concrete controller, asked again on every get(), so reuse across calls depends
   * on how that binding is scoped.
   */
  private final Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider;

  public BbposModule_ProvideConfigurationUpdateControllerFactory(BbposModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderConfigurationUpdateControllerProvider = bbposReaderConfigurationUpdateControllerProvider;
  }

  @Override
  public ReaderConfigurationUpdateController get() {
    return provideConfigurationUpdateController(module, bbposReaderConfigurationUpdateControllerProvider.get());
  }

  public static BbposModule_ProvideConfigurationUpdateControllerFactory create(
      BbposModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    return new BbposModule_ProvideConfigurationUpdateControllerFactory(module, bbposReaderConfigurationUpdateControllerProvider);
  }

  /**
   * Can be called without a factory instance when the concrete controller is already at hand. A
   * null from the module throws NullPointerException from checkNotNullFromProvides.
   */
  public static ReaderConfigurationUpdateController provideConfigurationUpdateController(
      BbposModule instance,
      BbposReaderConfigurationUpdateController bbposReaderConfigurationUpdateController) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationUpdateController(bbposReaderConfigurationUpdateController));
  }
}
