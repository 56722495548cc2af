/*
 * Maps a BbposReaderUpdateController onto the general ReaderUpdateController for Dagger. On each
 * get(), it feeds the concrete controller from its provider into the module's
 * provideUpdateController.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideUpdateControllerFactory implements Factory<ReaderUpdateController> {
  private final BbposModule module;

  /**
   * Resolved again on each get(), so whether the same concrete controller comes back depends on
   * that binding's scope.
   */
  private final Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider;

  public BbposModule_ProvideUpdateControllerFactory(BbposModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderUpdateControllerProvider = bbposReaderUpdateControllerProvider;
  }

  @Override
  public ReaderUpdateController get() {
    return provideUpdateController(module, bbposReaderUpdateControllerProvider.get());
  }

  public static BbposModule_ProvideUpdateControllerFactory create(BbposModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    return new BbposModule_ProvideUpdateControllerFactory(module, bbposReaderUpdateControllerProvider);
  }

  /**
   * Static, so the module call and its non-null check can run with a controller that is already
   * resolved. A null result throws NullPointerException.
   */
  public static ReaderUpdateController provideUpdateController(BbposModule instance,
      BbposReaderUpdateController bbposReaderUpdateController) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateController(bbposReaderUpdateController));
  }
}
