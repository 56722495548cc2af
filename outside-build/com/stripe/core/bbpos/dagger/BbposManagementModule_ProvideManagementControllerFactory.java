/*
 * Dagger factory that supplies the ReaderManagementController type by passing a
 * BbposReaderManagementController through the module's provideManagementController. get() resolves
 * the concrete controller first. The static helper then calls the module method and checks its
 * result with Preconditions.checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderManagementController;
import com.stripe.core.hardware.ReaderManagementController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideManagementControllerFactory implements Factory<ReaderManagementController> {
  private final BbposManagementModule module;

  /**
   * Stored unresolved, so building the management controller waits until get() runs.
   */
  private final Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider;

  public BbposManagementModule_ProvideManagementControllerFactory(BbposManagementModule module,
      Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider) {
    this.module = module;
    this.bbposReaderManagementControllerProvider = bbposReaderManagementControllerProvider;
  }

  /**
   * Every call asks the provider for a BbposReaderManagementController and calls the module anew,
   * so any reuse of one instance comes from that provider, not from here.
   */
  @Override
  public ReaderManagementController get() {
    return provideManagementController(module, bbposReaderManagementControllerProvider.get());
  }

  public static BbposManagementModule_ProvideManagementControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderManagementController> bbposReaderManagementControllerProvider) {
    return new BbposManagementModule_ProvideManagementControllerFactory(module, bbposReaderManagementControllerProvider);
  }

  public static ReaderManagementController provideManagementController(
      BbposManagementModule instance,
      BbposReaderManagementController bbposReaderManagementController) {
    return Preconditions.checkNotNullFromProvides(instance.provideManagementController(bbposReaderManagementController));
  }
}
