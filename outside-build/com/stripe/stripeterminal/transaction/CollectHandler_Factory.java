/*
 * Dagger factory for CollectHandler, whose one dependency is a ReaderController. get() resolves
 * the provider on every call and builds a new handler through newInstance, so two handlers share a
 * controller only if its binding does.
 */
package com.stripe.stripeterminal.transaction;

import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectHandler_Factory implements Factory<CollectHandler> {
  private final Provider<ReaderController> readerControllerProvider;

  public CollectHandler_Factory(Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public CollectHandler get() {
    return newInstance(readerControllerProvider.get());
  }

  /**
   * Returns a new factory on each call rather than a shared one.
   */
  public static CollectHandler_Factory create(Provider<ReaderController> readerControllerProvider) {
    return new CollectHandler_Factory(readerControllerProvider);
  }

  public static CollectHandler newInstance(ReaderController readerController) {
    return new CollectHandler(readerController);
  }
}
