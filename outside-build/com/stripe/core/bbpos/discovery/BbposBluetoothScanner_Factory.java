/*
 * Builds BbposBluetoothScanner instances from a coroutine dispatcher, a ReaderStatusListener and a
 * provider of the Android BluetoothLeScanner. get() resolves the dispatcher and the listener at
 * once. It forwards the BluetoothLeScanner provider itself, so the scanner decides when, and how
 * often, to obtain the platform scanner.
 */
package com.stripe.core.bbpos.discovery;

import android.bluetooth.le.BluetoothLeScanner;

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
public final class BbposBluetoothScanner_Factory implements Factory<BbposBluetoothScanner> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<BluetoothLeScanner> scannerProvider;

  public BbposBluetoothScanner_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<BluetoothLeScanner> scannerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public BbposBluetoothScanner get() {
    // scannerProvider is passed on without calling get(). The platform scanner is not looked up
    // while the object is built, only when the scanner asks its provider for it.
    return newInstance(dispatcherProvider.get(), readerStatusListenerProvider.get(), scannerProvider);
  }

  public static BbposBluetoothScanner_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<BluetoothLeScanner> scannerProvider) {
    return new BbposBluetoothScanner_Factory(dispatcherProvider, readerStatusListenerProvider, scannerProvider);
  }

  // Takes a Provider<BluetoothLeScanner> rather than a scanner, so direct callers must also supply
  // a provider.
  public static BbposBluetoothScanner newInstance(CoroutineDispatcher dispatcher,
      ReaderStatusListener readerStatusListener, Provider<BluetoothLeScanner> scanner) {
    return new BbposBluetoothScanner(dispatcher, readerStatusListener, scanner);
  }
}
