/*
 * Presents a BbposReaderController as the general ReaderController for Dagger. get() takes the
 * concrete controller from its provider and lets the module's provideReaderController return the
 * instance bound to ReaderController.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderController;
import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideReaderControllerFactory implements Factory<ReaderController> {
  private final BbposModule module;

  private final Provider<BbposReaderController> bbposReaderControllerProvider;

  public BbposModule_ProvideReaderControllerFactory(BbposModule module,
      Provider<BbposReaderController> bbposReaderControllerProvider) {
    this.module = module;
    this.bbposReaderControllerProvider = bbposReaderControllerProvider;
  }

  /**
   * Asks the provider on every call; this factory adds no caching of its own.
   */
  @Override
  public ReaderController get() {
    return provideReaderController(module, bbposReaderControllerProvider.get());
  }

  public static BbposModule_ProvideReaderControllerFactory create(BbposModule module,
      Provider<BbposReaderController> bbposReaderControllerProvider) {
    return new BbposModule_ProvideReaderControllerFactory(module, bbposReaderControllerProvider);
  }

  /**
   * Throws NullPointerException from checkNotNullFromProvides if the module returns null, so a
   * null never reaches anything injected with ReaderController.
   */
  public static ReaderController provideReaderController(BbposModule instance,
      BbposReaderController bbposReaderController) {
    return Preconditions.checkNotNullFromProvides(instance.provideReaderController(bbposReaderController));
  }
}
