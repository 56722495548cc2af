/*
 * Dagger factory for PaymentProcessingHandler, which has no dependencies. create() returns one
 * shared factory, while get() creates a new handler on every call.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PaymentProcessingHandler_Factory implements Factory<PaymentProcessingHandler> {
  @Override
  public PaymentProcessingHandler get() {
    return newInstance();
  }

  public static PaymentProcessingHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentProcessingHandler newInstance() {
    return new PaymentProcessingHandler();
  }

  /**
   * Holder idiom: INSTANCE is built once, lazily, when the JVM first initializes this class.
   */
  private static final class InstanceHolder {
    private static final PaymentProcessingHandler_Factory INSTANCE = new PaymentProcessingHandler_Factory();
  }
}
