/*
 * Dagger factory for BbposProxyDiscoveryController, which is built from a Bluetooth discovery
 * controller and a USB discovery controller. Both providers are held from construction. Each is
 * queried once per get() call, and the results are handed to newInstance in Bluetooth-then-USB
 * order.
 */
package com.stripe.core.bbpos;

import com.stripe.core.bbpos.discovery.BbposBluetoothDiscoveryController;
import com.stripe.core.bbpos.discovery.BbposUsbDiscoveryController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposProxyDiscoveryController_Factory implements Factory<BbposProxyDiscoveryController> {
  private final Provider<BbposBluetoothDiscoveryController> bluetoothDiscoveryControllerProvider;

  private final Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider;

  public BbposProxyDiscoveryController_Factory(
      Provider<BbposBluetoothDiscoveryController> bluetoothDiscoveryControllerProvider,
      Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider) {
    this.bluetoothDiscoveryControllerProvider = bluetoothDiscoveryControllerProvider;
    this.usbDiscoveryControllerProvider = usbDiscoveryControllerProvider;
  }

  @Override
  public BbposProxyDiscoveryController get() {
    // Both dependencies are resolved eagerly here; whether they are shared or new instances
    // depends on how their providers are bound.
    return newInstance(bluetoothDiscoveryControllerProvider.get(), usbDiscoveryControllerProvider.get());
  }

  public static BbposProxyDiscoveryController_Factory create(
      Provider<BbposBluetoothDiscoveryController> bluetoothDiscoveryControllerProvider,
      Provider<BbposUsbDiscoveryController> usbDiscoveryControllerProvider) {
    return new BbposProxyDiscoveryController_Factory(bluetoothDiscoveryControllerProvider, usbDiscoveryControllerProvider);
  }

  /**
   * Static path for building the controller from ready instances without any Provider.
   */
  public static BbposProxyDiscoveryController newInstance(
      BbposBluetoothDiscoveryController bluetoothDiscoveryController,
      BbposUsbDiscoveryController usbDiscoveryController) {
    return new BbposProxyDiscoveryController(bluetoothDiscoveryController, usbDiscoveryController);
  }
}
