/*
 * Turns the BBPOS-package KernelController into the hardware-level KernelController for Dagger.
 * The two types share a simple name, so the BBPOS one is written fully qualified throughout this
 * class.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.hardware.emv.KernelController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideKernelControllerFactory implements Factory<KernelController> {
  private final BbposModule module;

  /**
   * Provides the com.stripe.core.bbpos.emv type, not the imported com.stripe.core.hardware.emv
   * type that get() returns.
   */
  private final Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider;

  public BbposModule_ProvideKernelControllerFactory(BbposModule module,
      Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider) {
    this.module = module;
    this.bbposKernelControllerProvider = bbposKernelControllerProvider;
  }

  @Override
  public KernelController get() {
    return provideKernelController(module, bbposKernelControllerProvider.get());
  }

  public static BbposModule_ProvideKernelControllerFactory create(BbposModule module,
      Provider<com.stripe.core.bbpos.emv.KernelController> bbposKernelControllerProvider) {
    return new BbposModule_ProvideKernelControllerFactory(module, bbposKernelControllerProvider);
  }

  /**
   * Passes the resolved BBPOS controller to the module; a null result raises NullPointerException
   * via checkNotNullFromProvides.
   */
  public static KernelController provideKernelController(BbposModule instance,
      com.stripe.core.bbpos.emv.KernelController bbposKernelController) {
    return Preconditions.checkNotNullFromProvides(instance.provideKernelController(bbposKernelController));
  }
}
