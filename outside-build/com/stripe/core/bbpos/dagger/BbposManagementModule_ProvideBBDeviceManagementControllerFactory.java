/*
 * Dagger factory that obtains a BBDeviceController by calling provideBBDeviceManagementController
 * on a BbposManagementModule with an Android Context and a BbposManagementListener. get() resolves
 * the context and then the listener. The static helper then invokes the module method and passes
 * the result through Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposManagementListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementModule_ProvideBBDeviceManagementControllerFactory implements Factory<BBDeviceController> {
  /**
   * The module instance is held directly, not through a provider, because the provides method is
   * an instance method on it.
   */
  private final BbposManagementModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposManagementListener> listenerProvider;

  public BbposManagementModule_ProvideBBDeviceManagementControllerFactory(
      BbposManagementModule module,
      Provider<Context> contextProvider,
      Provider<BbposManagementListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBDeviceController get() {
    return provideBBDeviceManagementController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposManagementModule_ProvideBBDeviceManagementControllerFactory create(
      BbposManagementModule module,
      Provider<Context> contextProvider,
      Provider<BbposManagementListener> listenerProvider) {
    return new BbposManagementModule_ProvideBBDeviceManagementControllerFactory(module, contextProvider, listenerProvider);
  }

  /**
   * A null return from the module method raises a NullPointerException here instead of reaching
   * the caller.
   */
  public static BBDeviceController provideBBDeviceManagementController(BbposManagementModule instance,
      Context context, BbposManagementListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBBDeviceManagementController(context, listener));
  }
}
