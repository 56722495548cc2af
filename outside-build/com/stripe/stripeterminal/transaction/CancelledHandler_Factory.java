/*
 * Builds a CancelledHandler for Dagger from three providers: a DiscoveryController, a
 * ReaderController and an UpdateInstaller. The constructor only stores the providers. get()
 * resolves them in that order and passes them to newInstance. Each get() call yields a new
 * handler, and whether the three dependencies are shared is decided by their own bindings, not by
 * this factory.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.DiscoveryController;
import com.stripe.core.hardware.ReaderController;
import com.stripe.readerupdate.UpdateInstaller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancelledHandler_Factory implements Factory<CancelledHandler> {
  private final Provider<DiscoveryController> discoveryControllerProvider;

  private final Provider<ReaderController> readerControllerProvider;

  private final Provider<UpdateInstaller> updateInstallerProvider;

  public CancelledHandler_Factory(Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ReaderController> readerControllerProvider,
      Provider<UpdateInstaller> updateInstallerProvider) {
    this.discoveryControllerProvider = discoveryControllerProvider;
    this.readerControllerProvider = readerControllerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
  }

  @Override
  public CancelledHandler get() {
    // If any provider throws, the later ones are not queried and no handler is created.
    return newInstance(discoveryControllerProvider.get(), readerControllerProvider.get(), updateInstallerProvider.get());
  }

  public static CancelledHandler_Factory create(
      Provider<DiscoveryController> discoveryControllerProvider,
      Provider<ReaderController> readerControllerProvider,
      Provider<UpdateInstaller> updateInstallerProvider) {
    return new CancelledHandler_Factory(discoveryControllerProvider, readerControllerProvider, updateInstallerProvider);
  }

  /**
   * Constructs the handler directly from resolved dependencies, in the same order as its
   * constructor.
   */
  public static CancelledHandler newInstance(DiscoveryController discoveryController,
      ReaderController readerController, UpdateInstaller updateInstaller) {
    return new CancelledHandler(discoveryController, readerController, updateInstaller);
  }
}
