/*
 * Dagger factory that exposes a BbposReaderConfigurationUpdateController under the
 * ReaderConfigurationUpdateController type by passing it through the module's
 * provideConfigurationUpdateController. get() resolves the concrete controller from its provider
 * and hands it, with the module, to the static helper. The helper calls the module method and
 * rejects a null result. Code that asks for the ReaderConfigurationUpdateController type therefore
 * receives whatever this module method returns.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposReaderConfigurationUpdateController;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideConfigurationUpdateControllerFactory implements Factory<ReaderConfigurationUpdateController> {
  private final BbposManagementModule module;

  /**
   * Requested as the concrete type, so the module can return it as the interface without this
   * factory knowing how the controller is built.
   */
  private final Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider;

  public BbposManagementModule_ProvideConfigurationUpdateControllerFactory(
      BbposManagementModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    this.module = module;
    this.bbposReaderConfigurationUpdateControllerProvider = bbposReaderConfigurationUpdateControllerProvider;
  }

  @Override
  public ReaderConfigurationUpdateController get() {
    return provideConfigurationUpdateController(module, bbposReaderConfigurationUpdateControllerProvider.get());
  }

  public static BbposManagementModule_ProvideConfigurationUpdateControllerFactory create(
      BbposManagementModule module,
      Provider<BbposReaderConfigurationUpdateController> bbposReaderConfigurationUpdateControllerProvider) {
    return new BbposManagementModule_ProvideConfigurationUpdateControllerFactory(module, bbposReaderConfigurationUpdateControllerProvider);
  }

  public static ReaderConfigurationUpdateController provideConfigurationUpdateController(
      BbposManagementModule instance,
      BbposReaderConfigurationUpdateController bbposReaderConfigurationUpdateController) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationUpdateController(bbposReaderConfigurationUpdateController));
  }
}
