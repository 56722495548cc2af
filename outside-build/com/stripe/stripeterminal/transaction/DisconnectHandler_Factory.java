/*
 * Produces DisconnectHandler objects for Dagger from one ReaderController provider. get() resolves
 * that provider at call time and passes the result to newInstance, so every call returns a new
 * handler.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DisconnectHandler_Factory implements Factory<DisconnectHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public DisconnectHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public DisconnectHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  /**
   * Returns a new factory wrapping the given provider; no shared instance is kept.
   */
  public static DisconnectHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new DisconnectHandler_Factory(readerControllerProvider);
  }

  public static DisconnectHandler newInstance(ReaderController readerController) {
    return new DisconnectHandler(readerController);
  }
}
