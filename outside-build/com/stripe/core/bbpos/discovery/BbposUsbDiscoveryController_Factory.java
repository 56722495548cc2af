/*
 * Builds BbposUsbDiscoveryController instances from a coroutine dispatcher, a ReaderStatusListener
 * and the Android UsbManager. create() stores the three providers. get() resolves them in the
 * order dispatcher, listener, UsbManager and hands the results to newInstance, which calls the
 * controller constructor.
 */
package com.stripe.core.bbpos.discovery;

import android.hardware.usb.UsbManager;

import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposUsbDiscoveryController_Factory implements Factory<BbposUsbDiscoveryController> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<UsbManager> usbManagerProvider;

  public BbposUsbDiscoveryController_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<UsbManager> usbManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public BbposUsbDiscoveryController get() {
    // Unlike the Bluetooth scanner factory, this one resolves the UsbManager eagerly, so any
    // exception from that provider surfaces from this call. Each call returns a new controller.
    return newInstance(dispatcherProvider.get(), readerStatusListenerProvider.get(), usbManagerProvider.get());
  }

  public static BbposUsbDiscoveryController_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<UsbManager> usbManagerProvider) {
    return new BbposUsbDiscoveryController_Factory(dispatcherProvider, readerStatusListenerProvider, usbManagerProvider);
  }

  // Takes resolved dependencies, so a controller can be built without providers.
  public static BbposUsbDiscoveryController newInstance(CoroutineDispatcher dispatcher,
      ReaderStatusListener readerStatusListener, UsbManager usbManager) {
    return new BbposUsbDiscoveryController(dispatcher, readerStatusListener, usbManager);
  }
}
