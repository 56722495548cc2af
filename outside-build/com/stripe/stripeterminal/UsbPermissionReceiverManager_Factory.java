/*
 * Dagger factory for UsbPermissionReceiverManager, which needs an Android Context and the system
 * UsbManager. The constructor stores both providers. Each get() call resolves them, context first,
 * and builds a new manager through newInstance.
 */
package com.stripe.stripeterminal;

import android.content.Context;
import android.hardware.usb.UsbManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UsbPermissionReceiverManager_Factory implements Factory<UsbPermissionReceiverManager> {
  private final Provider<Context> contextProvider;

  /**
   * The UsbManager comes from its own provider, separate from the Context provider. This factory
   * does not derive one from the other.
   */
  private final Provider<UsbManager> usbManagerProvider;

  public UsbPermissionReceiverManager_Factory(Provider<Context> contextProvider,
      Provider<UsbManager> usbManagerProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public UsbPermissionReceiverManager get() {
    return newInstance(contextProvider.get(), usbManagerProvider.get());
  }

  public static UsbPermissionReceiverManager_Factory create(Provider<Context> contextProvider,
      Provider<UsbManager> usbManagerProvider) {
    return new UsbPermissionReceiverManager_Factory(contextProvider, usbManagerProvider);
  }

  /**
   * Static constructor wrapper, so callers outside Dagger can pass both objects directly.
   */
  public static UsbPermissionReceiverManager newInstance(Context context, UsbManager usbManager) {
    return new UsbPermissionReceiverManager(context, usbManager);
  }
}
