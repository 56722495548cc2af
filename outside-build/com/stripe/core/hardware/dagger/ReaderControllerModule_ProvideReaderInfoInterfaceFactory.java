/*
 * Exposes the injected ReaderController as a ReaderInfoController through the
 * ReaderControllerModule singleton's provideReaderInfoInterface. It follows the same pattern as
 * the connection-interface factory, and both take a Provider of ReaderController. The static
 * method rejects a null result.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.ReaderController;
import com.stripe.core.hardware.ReaderInfoController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderControllerModule_ProvideReaderInfoInterfaceFactory implements Factory<ReaderInfoController> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderControllerModule_ProvideReaderInfoInterfaceFactory(
      Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderInfoController get() {
    // The controller is resolved here rather than at construction, so create can run before a
    // ReaderController is available.
    return provideReaderInfoInterface(readerControllerProvider.get());
  }

  public static ReaderControllerModule_ProvideReaderInfoInterfaceFactory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderControllerModule_ProvideReaderInfoInterfaceFactory(readerControllerProvider);
  }

  public static ReaderInfoController provideReaderInfoInterface(ReaderController readerController) {
    return Preconditions.checkNotNullFromProvides(ReaderControllerModule.INSTANCE.provideReaderInfoInterface(readerController));
  }
}
