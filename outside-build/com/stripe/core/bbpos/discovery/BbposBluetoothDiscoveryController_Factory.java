/*
 * Builds BbposBluetoothDiscoveryController instances for injection from three providers: a
 * BbposBluetoothScanner, a ReaderStatusListener and a Clock. create() only stores the providers,
 * so no dependency is touched until get() runs. get() resolves all three and passes them to
 * newInstance, which calls the controller's constructor directly.
 */
package com.stripe.core.bbpos.discovery;

import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.core.time.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposBluetoothDiscoveryController_Factory implements Factory<BbposBluetoothDiscoveryController> {
  private final Provider<BbposBluetoothScanner> bluetoothScannerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<Clock> clockProvider;

  public BbposBluetoothDiscoveryController_Factory(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Clock> clockProvider) {
    this.bluetoothScannerProvider = bluetoothScannerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public BbposBluetoothDiscoveryController get() {
    // Each call resolves every provider again and builds a new controller. Whether the scanner,
    // listener and clock are shared between controllers depends only on how those providers are
    // scoped.
    return newInstance(bluetoothScannerProvider.get(), readerStatusListenerProvider.get(), clockProvider.get());
  }

  public static BbposBluetoothDiscoveryController_Factory create(
      Provider<BbposBluetoothScanner> bluetoothScannerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Clock> clockProvider) {
    return new BbposBluetoothDiscoveryController_Factory(bluetoothScannerProvider, readerStatusListenerProvider, clockProvider);
  }

  // Takes already resolved dependencies, so a controller can be built without any providers.
  public static BbposBluetoothDiscoveryController newInstance(BbposBluetoothScanner bluetoothScanner,
      ReaderStatusListener readerStatusListener, Clock clock) {
    return new BbposBluetoothDiscoveryController(bluetoothScanner, readerStatusListener, clock);
  }
}
