/*
 * Dagger factory for RemoveHandler, which depends on a ReaderController alone. get() fetches the
 * controller from the stored provider each time and wraps it in a new handler via newInstance.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoveHandler_Factory implements Factory<RemoveHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public RemoveHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public RemoveHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  /**
   * Creates a separate factory per call around the given provider.
   */
  public static RemoveHandler_Factory create(Provider<ReaderController> readerControllerProvider) {
    return new RemoveHandler_Factory(readerControllerProvider);
  }

  public static RemoveHandler newInstance(ReaderController readerController) {
    return new RemoveHandler(readerController);
  }
}
