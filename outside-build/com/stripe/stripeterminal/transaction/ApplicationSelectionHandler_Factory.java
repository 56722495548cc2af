/*
 * Dagger factory for ApplicationSelectionHandler, which has no dependencies. create() hands out
 * one shared factory, and each get() call still constructs a new handler.
 */
package com.stripe.stripeterminal.transaction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ApplicationSelectionHandler_Factory implements Factory<ApplicationSelectionHandler> {
  @Override
  public ApplicationSelectionHandler get() {
    return newInstance();
  }

  public static ApplicationSelectionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationSelectionHandler newInstance() {
    return new ApplicationSelectionHandler();
  }

  /**
   * Class initialization by the JVM makes INSTANCE lazy and thread-safe, with no locking in
   * create().
   */
  private static final class InstanceHolder {
    private static final ApplicationSelectionHandler_Factory INSTANCE = new ApplicationSelectionHandler_Factory();
  }
}
