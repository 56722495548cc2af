/*
 * Hands out the module's BluetoothAdapter for Dagger; it needs no other dependency, so get()
 * simply asks the module each time.
 */
package com.stripe.core.bbpos.dagger;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BbposModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  private final BbposModule module;

  public BbposModule_ProvideBluetoothAdapterFactory(BbposModule module) {
    this.module = module;
  }

  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter(module);
  }

  public static BbposModule_ProvideBluetoothAdapterFactory create(BbposModule module) {
    return new BbposModule_ProvideBluetoothAdapterFactory(module);
  }

  /**
   * Unlike most factories in this package, this result is not null-checked, so a null from the
   * module reaches callers unchanged.
   */
  public static BluetoothAdapter provideBluetoothAdapter(BbposModule instance) {
    return instance.provideBluetoothAdapter();
  }
}
