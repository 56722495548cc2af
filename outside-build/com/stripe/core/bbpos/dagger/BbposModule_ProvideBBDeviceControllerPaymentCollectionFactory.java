/*
 * Supplies a BBDeviceController for Dagger by passing a Context and a
 * BbposPaymentCollectionListener to the module's provideBBDeviceControllerPaymentCollection. Both
 * values are taken from their providers each time get() runs. The static method holds the actual
 * module call and its non-null check, so get() and any direct caller behave the same way.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;

import com.stripe.bbpos.bbdevice.BBDeviceController;
import com.stripe.core.bbpos.BbposPaymentCollectionListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory implements Factory<BBDeviceController> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  private final Provider<BbposPaymentCollectionListener> listenerProvider;

  public BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory(BbposModule module,
      Provider<Context> contextProvider,
      Provider<BbposPaymentCollectionListener> listenerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Each call asks both providers again, the context first and then the listener, following Java's
   * left-to-right argument order. This factory keeps no result, so any sharing of instances
   * depends on the providers and the module.
   */
  @Override
  public BBDeviceController get() {
    return provideBBDeviceControllerPaymentCollection(module, contextProvider.get(), listenerProvider.get());
  }

  public static BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory create(
      BbposModule module, Provider<Context> contextProvider,
      Provider<BbposPaymentCollectionListener> listenerProvider) {
    return new BbposModule_ProvideBBDeviceControllerPaymentCollectionFactory(module, contextProvider, listenerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null controller.
   */
  public static BBDeviceController provideBBDeviceControllerPaymentCollection(BbposModule instance,
      Context context, BbposPaymentCollectionListener listener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBBDeviceControllerPaymentCollection(context, listener));
  }
}
