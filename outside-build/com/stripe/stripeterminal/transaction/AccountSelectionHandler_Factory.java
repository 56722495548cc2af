/*
 * Dagger factory for AccountSelectionHandler, which needs no dependencies. One stateless factory
 * is shared, while each get() still builds a new handler.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AccountSelectionHandler_Factory implements Factory<AccountSelectionHandler> {
  @Override
  public AccountSelectionHandler get() {
    return newInstance();
  }

  public static AccountSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSelectionHandler newInstance() {
    return new AccountSelectionHandler();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE lazily and once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AccountSelectionHandler_Factory INSTANCE = new AccountSelectionHandler_Factory();
  }
}
