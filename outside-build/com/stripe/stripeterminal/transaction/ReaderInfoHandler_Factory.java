/*
 * Supplies ReaderInfoHandler to Dagger from one ReaderController provider. The provider is
 * resolved only inside get(), once per call, and the controller it returns goes to newInstance,
 * which always constructs a new handler.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderInfoHandler_Factory implements Factory<ReaderInfoHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderInfoHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderInfoHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  /**
   * Returns a new factory on each call; there is no cached instance.
   */
  public static ReaderInfoHandler_Factory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderInfoHandler_Factory(readerControllerProvider);
  }

  public static ReaderInfoHandler newInstance(ReaderController readerController) {
    return new ReaderInfoHandler(readerController);
  }
}
