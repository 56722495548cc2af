/*
 * Dagger factory for BbposPaymentCollectionListener that gathers a payment event receiver, an EMV
 * configuration listener, a reader status listener and a health logger builder. Three of them are
 * resolved eagerly in get(). The payment event receiver is wrapped in a Lazy, so it is looked up
 * only when the listener first asks for it.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.paymentcollection.PaymentEventReceiver;
import com.stripe.core.hardware.status.ReaderStatusListener;
import com.stripe.core.logging.HealthLoggerBuilder;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposPaymentCollectionListener_Factory implements Factory<BbposPaymentCollectionListener> {
  private final Provider<PaymentEventReceiver> paymentEventReceiverProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;

  public BbposPaymentCollectionListener_Factory(
      Provider<PaymentEventReceiver> paymentEventReceiverProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    this.paymentEventReceiverProvider = paymentEventReceiverProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  @Override
  public BbposPaymentCollectionListener get() {
    // DoubleCheck.lazy defers paymentEventReceiverProvider.get() until the first Lazy.get() and
    // then caches that one value, so the receiver is not built when the listener is built; a new
    // Lazy is made on each get() call, so that caching holds within one listener only.
    return newInstance(DoubleCheck.lazy(paymentEventReceiverProvider), configurationListenerProvider.get(), readerStatusListenerProvider.get(), healthLoggerBuilderProvider.get());
  }

  public static BbposPaymentCollectionListener_Factory create(
      Provider<PaymentEventReceiver> paymentEventReceiverProvider,
      Provider<ConfigurationListener> configurationListenerProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    return new BbposPaymentCollectionListener_Factory(paymentEventReceiverProvider, configurationListenerProvider, readerStatusListenerProvider, healthLoggerBuilderProvider);
  }

  /**
   * Takes the receiver as a Lazy so callers can pass any deferred source directly.
   */
  public static BbposPaymentCollectionListener newInstance(
      Lazy<PaymentEventReceiver> paymentEventReceiver,
      ConfigurationListener configurationListener, ReaderStatusListener readerStatusListener,
      HealthLoggerBuilder healthLoggerBuilder) {
    return new BbposPaymentCollectionListener(paymentEventReceiver, configurationListener, readerStatusListener, healthLoggerBuilder);
  }
}
