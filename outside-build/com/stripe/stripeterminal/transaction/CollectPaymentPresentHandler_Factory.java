/*
 * Supplies CollectPaymentPresentHandler to Dagger from a single ReaderController provider. The
 * provider stays unresolved until get(). On each get() call it is queried again and a new handler
 * is made through newInstance, so the factory holds no handler between calls.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectPaymentPresentHandler_Factory implements Factory<CollectPaymentPresentHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public CollectPaymentPresentHandler_Factory(
      Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public CollectPaymentPresentHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  public static CollectPaymentPresentHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new CollectPaymentPresentHandler_Factory(readerControllerProvider);
  }

  /**
   * Static route for callers that already hold a ReaderController and do not need a provider.
   */
  public static CollectPaymentPresentHandler newInstance(ReaderController readerController) {
    return new CollectPaymentPresentHandler(readerController);
  }
}
