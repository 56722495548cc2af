/*
 * Dagger factory that obtains a BBDeviceController from a BbposModule, given an Android Context
 * and a BbposTransactionListener. The device controller built here is therefore created with the
 * transaction listener, rather than with the management listener taken by the
 * BbposManagementModule factory. get() resolves the context and then the listener, and the static
 * helper calls the module method and passes its result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposTransactionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideBBDeviceControllerFactory implements Factory<BBDeviceController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposTransactionListener> listenerProvider;

  public BbposModule_ProvideBBDeviceControllerFactory(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposTransactionListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public BBDeviceController get() {
    // Each call resolves the listener provider again, so every new BBDeviceController receives
    // whatever listener that provider returns at that point.
    return provideBBDeviceController(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceControllerFactory create(BbposModule module,
      Provider<Context> contextProvider, Provider<BbposTransactionListener> listenerProvider) {
    return new BbposModule_ProvideBBDeviceControllerFactory(module, contextProvider, listenerProvider);
  }

  public static BBDeviceController provideBBDeviceController(BbposModule instance, Context context,
      BbposTransactionListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBBDeviceController(context, listener));
  }
}
