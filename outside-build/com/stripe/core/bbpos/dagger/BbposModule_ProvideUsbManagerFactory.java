/*
 * Obtains a UsbManager from the module using a Context from its provider, and resolves that
 * context again on every get().
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final BbposModule module;

  private final Provider<Context> contextProvider;

  public BbposModule_ProvideUsbManagerFactory(BbposModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    return provideUsbManager(module, contextProvider.get());
  }

  public static BbposModule_ProvideUsbManagerFactory create(BbposModule module,
      Provider<Context> contextProvider) {
    return new BbposModule_ProvideUsbManagerFactory(module, contextProvider);
  }

  /**
   * The module's answer for this context is checked with checkNotNullFromProvides. A null
   * UsbManager therefore fails here with NullPointerException, not later at its first use.
   */
  public static UsbManager provideUsbManager(BbposModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsbManager(context));
  }
}
