/*
 * Supplies the general PaymentCollector for Dagger by passing a BbposPaymentCollector from its
 * provider to the payment-collection module's providePaymentCollector.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposPaymentCollector;
import com.stripe.core.hardware.paymentcollection.PaymentCollector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class BbposPaymentCollectModule_ProvidePaymentCollectorFactory implements Factory<PaymentCollector> {
  private final BbposPaymentCollectModule module;

  private final Provider<BbposPaymentCollector> collectorProvider;

  public BbposPaymentCollectModule_ProvidePaymentCollectorFactory(
      BbposPaymentCollectModule module, Provider<BbposPaymentCollector> collectorProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
  }

  /**
   * Resolves the collector again on each call; the factory stores only the module and the
   * provider.
   */
  @Override
  public PaymentCollector get() {
    return providePaymentCollector(module, collectorProvider.get());
  }

  public static BbposPaymentCollectModule_ProvidePaymentCollectorFactory create(
      BbposPaymentCollectModule module, Provider<BbposPaymentCollector> collectorProvider) {
    return new BbposPaymentCollectModule_ProvidePaymentCollectorFactory(module, collectorProvider);
  }

  /**
   * Can be called directly with a collector already in hand. A null result throws
   * NullPointerException from checkNotNullFromProvides.
   */
  public static PaymentCollector providePaymentCollector(BbposPaymentCollectModule instance,
      BbposPaymentCollector collector) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCollector(collector));
  }
}
