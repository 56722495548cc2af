/*
 * Obtains a BluetoothLeScanner for Dagger by passing the adapter from its provider to the module's
 * provideBluetoothLeScanner. Each get() resolves the adapter first and then asks the module for
 * the scanner.
 */
package com.stripe.core.bbpos.dagger;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposModule_ProvideBluetoothLeScannerFactory implements Factory<BluetoothLeScanner> {
  private final BbposModule module;

  private final Provider<BluetoothAdapter> adapterProvider;

  public BbposModule_ProvideBluetoothLeScannerFactory(BbposModule module,
      Provider<BluetoothAdapter> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public BluetoothLeScanner get() {
    return provideBluetoothLeScanner(module, adapterProvider.get());
  }

  public static BbposModule_ProvideBluetoothLeScannerFactory create(BbposModule module,
      Provider<BluetoothAdapter> adapterProvider) {
    return new BbposModule_ProvideBluetoothLeScannerFactory(module, adapterProvider);
  }

  /**
   * Neither the adapter nor the returned scanner is null-checked here, so whatever the module
   * returns, null included, is handed on to the caller.
   */
  public static BluetoothLeScanner provideBluetoothLeScanner(BbposModule instance,
      BluetoothAdapter adapter) {
    return instance.provideBluetoothLeScanner(adapter);
  }
}
