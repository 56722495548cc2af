/*
 * Builds PaymentCompleteHandler objects for Dagger from a ReaderStatusListener provider. Unlike
 * most handler factories here, its dependency is a status listener rather than a ReaderController.
 * get() resolves the listener on every call and constructs a new handler through newInstance.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.status.ReaderStatusListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PaymentCompleteHandler_Factory implements Factory<PaymentCompleteHandler> {
  private final Provider<ReaderStatusListener> statusListenerProvider;

  public PaymentCompleteHandler_Factory(Provider<ReaderStatusListener> statusListenerProvider) {
    this.statusListenerProvider = statusListenerProvider;
  }

  @Override
  public PaymentCompleteHandler get() {
    return newInstance(statusListenerProvider.get());
  }

  public static PaymentCompleteHandler_Factory create(
      Provider<ReaderStatusListener> statusListenerProvider) {
    return new PaymentCompleteHandler_Factory(statusListenerProvider);
  }

  /**
   * Direct construction from an already resolved listener, bypassing the provider.
   */
  public static PaymentCompleteHandler newInstance(ReaderStatusListener statusListener) {
    return new PaymentCompleteHandler(statusListener);
  }
}
