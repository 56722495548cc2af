/*
 * Dagger factory for ChargeAttemptSummaryHandler, which takes no dependencies. All create() calls
 * return one shared factory, while get() builds a new handler every time.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ChargeAttemptSummaryHandler_Factory implements Factory<ChargeAttemptSummaryHandler> {
  @Override
  public ChargeAttemptSummaryHandler get() {
    return newInstance();
  }

  public static ChargeAttemptSummaryHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeAttemptSummaryHandler newInstance() {
    return new ChargeAttemptSummaryHandler();
  }

  /**
   * Lazily initialized on first access to this nested class, which the JVM guarantees happens
   * once.
   */
  private static final class InstanceHolder {
    private static final ChargeAttemptSummaryHandler_Factory INSTANCE = new ChargeAttemptSummaryHandler_Factory();
  }
}
