/*
 * Dagger factory for ConnectHandler that needs only a ReaderController. Each get() call asks the
 * stored provider for a controller and constructs a new handler around it through newInstance.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ConnectHandler_Factory implements Factory<ConnectHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public ConnectHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ConnectHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  /**
   * Creates a separate factory per call; nothing here is cached.
   */
  public static ConnectHandler_Factory create(Provider<ReaderController> readerControllerProvider) {
    return new ConnectHandler_Factory(readerControllerProvider);
  }

  public static ConnectHandler newInstance(ReaderController readerController) {
    return new ConnectHandler(readerController);
  }
}
