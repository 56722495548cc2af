/*
 * Supplies a ReaderUpdateListener to Dagger. It takes a ReactiveReaderUpdateListener from
 * listenerProvider and passes it through ReaderUpdateModule's provide method. Both get() and the
 * static provideReaderUpdateListener go through the same null check.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderUpdateModule_ProvideReaderUpdateListenerFactory implements Factory<ReaderUpdateListener> {
  /**
   * Queried on each get() call, so whether the same listener comes back depends on how this
   * provider is scoped.
   */
  private final Provider<ReactiveReaderUpdateListener> listenerProvider;

  public ReaderUpdateModule_ProvideReaderUpdateListenerFactory(
      Provider<ReactiveReaderUpdateListener> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public ReaderUpdateListener get() {
    return provideReaderUpdateListener(listenerProvider.get());
  }

  public static ReaderUpdateModule_ProvideReaderUpdateListenerFactory create(
      Provider<ReactiveReaderUpdateListener> listenerProvider) {
    return new ReaderUpdateModule_ProvideReaderUpdateListenerFactory(listenerProvider);
  }

  public static ReaderUpdateListener provideReaderUpdateListener(
      ReactiveReaderUpdateListener listener) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(ReaderUpdateModule.INSTANCE.provideReaderUpdateListener(listener));
  }
}
