/*
 * Builds BluetoothBondStateReceiverManager objects for Dagger. The factory keeps a Context
 * provider, and each get() call pulls a Context from it and passes it to newInstance, which calls
 * the constructor, so every call yields a new manager.
 */
package com.stripe.stripeterminal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BluetoothBondStateReceiverManager_Factory implements Factory<BluetoothBondStateReceiverManager> {
  private final Provider<Context> contextProvider;

  /**
   * The provider is stored without being resolved, so no Context is fetched until get() runs.
   */
  public BluetoothBondStateReceiverManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothBondStateReceiverManager get() {
    return newInstance(contextProvider.get());
  }

  public static BluetoothBondStateReceiverManager_Factory create(
      Provider<Context> contextProvider) {
    return new BluetoothBondStateReceiverManager_Factory(contextProvider);
  }

  /**
   * Static entry point that skips the provider, so a caller that already holds a Context can build
   * the manager directly.
   */
  public static BluetoothBondStateReceiverManager newInstance(Context context) {
    return new BluetoothBondStateReceiverManager(context);
  }
}
