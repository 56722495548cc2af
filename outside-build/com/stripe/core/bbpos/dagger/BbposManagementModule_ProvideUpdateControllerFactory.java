/*
 * Dagger factory that supplies the ReaderUpdateController type by handing a
 * BbposReaderUpdateController to the module's provideUpdateController. get() resolves the concrete
 * controller, and the static helper invokes the module and rejects a null return through
 * Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.hardware.updates.ReaderUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideUpdateControllerFactory implements Factory<ReaderUpdateController> {
  private final BbposManagementModule module;

  private final Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider;

  public BbposManagementModule_ProvideUpdateControllerFactory(BbposManagementModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderUpdateControllerProvider = bbposReaderUpdateControllerProvider;
  }

  /**
   * Nothing is built until this is called, and each call resolves the provider and calls the
   * module again.
   */
  @Override
  public ReaderUpdateController get() {
    return provideUpdateController(module, bbposReaderUpdateControllerProvider.get());
  }

  public static BbposManagementModule_ProvideUpdateControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderUpdateController> bbposReaderUpdateControllerProvider) {
    return new BbposManagementModule_ProvideUpdateControllerFactory(module, bbposReaderUpdateControllerProvider);
  }

  /**
   * On a null from the module method, a NullPointerException is thrown here rather than letting a
   * null reach dependents.
   */
  public static ReaderUpdateController provideUpdateController(BbposManagementModule instance,
      BbposReaderUpdateController bbposReaderUpdateController) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateController(bbposReaderUpdateController));
  }
}
