/*
 * Dagger factory that assembles a BbposManagementListener from three listeners: reader status, EMV
 * configuration and reader management. The providers are stored at construction and only queried
 * inside get(). Each get() call therefore fetches current values from all three and passes them,
 * in that fixed order, to newInstance.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.management.ReaderManagementListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposManagementListener_Factory implements Factory<BbposManagementListener> {
  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<ReaderManagementListener> readerManagementListenerProvider;

  public BbposManagementListener_Factory(
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderManagementListener> readerManagementListenerProvider) {
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.readerManagementListenerProvider = readerManagementListenerProvider;
  }

  @Override
  public BbposManagementListener get() {
    // The argument order must match the BbposManagementListener constructor; the three types
    // differ, so a swap would fail to compile rather than misroute a listener.
    return newInstance(readerStatusListenerProvider.get(), configurationListenerProvider.get(), readerManagementListenerProvider.get());
  }

  /**
   * Static counterpart to the constructor; it returns a factory holding the same three providers.
   */
  public static BbposManagementListener_Factory create(
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderManagementListener> readerManagementListenerProvider) {
    return new BbposManagementListener_Factory(readerStatusListenerProvider, configurationListenerProvider, readerManagementListenerProvider);
  }

  /**
   * Builds the listener directly from ready instances, for callers that skip provider lookup.
   */
  public static BbposManagementListener newInstance(ReaderStatusListener readerStatusListener,
      ConfigurationListener configurationListener,
      ReaderManagementListener readerManagementListener) {
    return new BbposManagementListener(readerStatusListener, configurationListener, readerManagementListener);
  }
}
