/*
 * Produces SessionHandler objects for Dagger from a ReaderController provider. Each get() call
 * resolves the provider afresh and builds a new handler through newInstance, so handler sharing
 * depends only on how the caller caches results.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SessionHandler_Factory implements Factory<SessionHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public SessionHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public SessionHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  public static SessionHandler_Factory create(Provider<ReaderController> readerControllerProvider) {
    return new SessionHandler_Factory(readerControllerProvider);
  }

  /**
   * Static path for callers that already hold the ReaderController.
   */
  public static SessionHandler newInstance(ReaderController readerController) {
    return new SessionHandler(readerController);
  }
}
