/*
 * Dagger factory for LanguageSelectionHandler, which needs no dependencies. One shared factory
 * serves every create() call, while each get() makes a new handler.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LanguageSelectionHandler_Factory implements Factory<LanguageSelectionHandler> {
  @Override
  public LanguageSelectionHandler get() {
    return newInstance();
  }

  public static LanguageSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageSelectionHandler newInstance() {
    return new LanguageSelectionHandler();
  }

  /**
   * The JVM initializes this nested class once, on first use, which makes INSTANCE lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final LanguageSelectionHandler_Factory INSTANCE = new LanguageSelectionHandler_Factory();
  }
}
