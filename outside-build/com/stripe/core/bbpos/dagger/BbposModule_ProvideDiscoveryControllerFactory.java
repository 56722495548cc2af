/*
 * Binds the general DiscoveryController type to whatever the module makes from a
 * BbposProxyDiscoveryController. Code that asks Dagger for a DiscoveryController therefore gets
 * the module's choice.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposProxyDiscoveryController;
import com.stripe.core.hardware.DiscoveryController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideDiscoveryControllerFactory implements Factory<DiscoveryController> {
  private final BbposModule module;

  private final Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider;

  public BbposModule_ProvideDiscoveryControllerFactory(BbposModule module,
      Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider) {
    this.module = module;
    this.proxyDiscoveryControllerProvider = proxyDiscoveryControllerProvider;
  }

  /**
   * Resolves the proxy controller on every call and returns the module's result without keeping
   * it.
   */
  @Override
  public DiscoveryController get() {
    return provideDiscoveryController(module, proxyDiscoveryControllerProvider.get());
  }

  public static BbposModule_ProvideDiscoveryControllerFactory create(BbposModule module,
      Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider) {
    return new BbposModule_ProvideDiscoveryControllerFactory(module, proxyDiscoveryControllerProvider);
  }

  /**
   * Fails with NullPointerException, through checkNotNullFromProvides, when the module yields
   * null, so injection sites never see a null DiscoveryController.
   */
  public static DiscoveryController provideDiscoveryController(BbposModule instance,
      BbposProxyDiscoveryController proxyDiscoveryController) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoveryController(proxyDiscoveryController));
  }
}
