/*
 * Dagger factory for BbposTransactionListener, which does not receive all of its dependencies as
 * ready instances. The magstripe listener, kernel interface, configuration listener and reader
 * status listener are resolved when get() runs. The reader controller is passed as a Lazy and the
 * connected reader as the raw Provider. newInstance forwards its arguments unchanged to the
 * listener's constructor.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.CombinedKernelInterface;
import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.magstripe.MagstripeTransactionListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposTransactionListener_Factory implements Factory<BbposTransactionListener> {
  /**
   * This provider is never queried directly in get(). It is wrapped in DoubleCheck.lazy, so the
   * controller is built only when the listener first calls Lazy.get().
   */
  private final Provider<BbposReaderController> readerControllerProvider;

  private final Provider<MagstripeTransactionListener> magstripeListenerProvider;

  private final Provider<CombinedKernelInterface> kernelInterfaceProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  /**
   * Passed through unwrapped, so the listener can call get() whenever it needs the reader and see
   * whatever the provider returns at that moment, rather than a value fixed at construction.
   */
  private final Provider<Reader> connectedReaderProvider;

  public BbposTransactionListener_Factory(
      Provider<BbposReaderController> readerControllerProvider,
      Provider<MagstripeTransactionListener> magstripeListenerProvider,
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    this.readerControllerProvider = readerControllerProvider;
    this.magstripeListenerProvider = magstripeListenerProvider;
    this.kernelInterfaceProvider = kernelInterfaceProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.connectedReaderProvider = connectedReaderProvider;
  }

  /**
   * DoubleCheck.lazy resolves the BbposReaderController at most once per Lazy, on its first get(),
   * and returns that same instance afterwards. A new Lazy is made on every call here, so two
   * listeners from this factory each hold their own Lazy. Building a listener therefore never
   * builds the reader controller up front.
   */
  @Override
  public BbposTransactionListener get() {
    return newInstance(
        DoubleCheck.lazy(readerControllerProvider),
        magstripeListenerProvider.get(),
        kernelInterfaceProvider.get(),
        configurationListenerProvider.get(),
        readerStatusListenerProvider.get(),
        connectedReaderProvider);
  }

  public static BbposTransactionListener_Factory create(
      Provider<BbposReaderController> readerControllerProvider,
      Provider<MagstripeTransactionListener> magstripeListenerProvider,
      Provider<CombinedKernelInterface> kernelInterfaceProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<Reader> connectedReaderProvider) {
    return new BbposTransactionListener_Factory(
        readerControllerProvider,
        magstripeListenerProvider,
        kernelInterfaceProvider,
        configurationListenerProvider,
        readerStatusListenerProvider,
        connectedReaderProvider);
  }

  public static BbposTransactionListener newInstance(
      Lazy<BbposReaderController> readerController,
      MagstripeTransactionListener magstripeListener,
      CombinedKernelInterface kernelInterface,
      ConfigurationListener configurationListener,
      ReaderStatusListener readerStatusListener,
      Provider<Reader> connectedReader) {
    return new BbposTransactionListener(
        readerController,
        magstripeListener,
        kernelInterface,
        configurationListener,
        readerStatusListener,
        connectedReader);
  }
}
