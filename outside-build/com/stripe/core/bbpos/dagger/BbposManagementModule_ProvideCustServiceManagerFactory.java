/*
 * Dagger factory that obtains a CustServiceManager from the BbposManagementModule, whose
 * provideCustServiceManager takes only an Android Context. get() resolves the context and passes
 * it, with the module, to the static helper. The helper calls the module method and throws a
 * NullPointerException through Preconditions.checkNotNullFromProvides if it returns null.
 */
package com.stripe.core.bbpos.dagger;

import a.CustServiceManager;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideCustServiceManagerFactory implements Factory<CustServiceManager> {
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  public BbposManagementModule_ProvideCustServiceManagerFactory(BbposManagementModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the context and calls the module again; this factory stores no result.
   */
  @Override
  public CustServiceManager get() {
    return provideCustServiceManager(module, contextProvider.get());
  }

  public static BbposManagementModule_ProvideCustServiceManagerFactory create(
      BbposManagementModule module, Provider<Context> contextProvider) {
    return new BbposManagementModule_ProvideCustServiceManagerFactory(module, contextProvider);
  }

  public static CustServiceManager provideCustServiceManager(BbposManagementModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustServiceManager(context));
  }
}
