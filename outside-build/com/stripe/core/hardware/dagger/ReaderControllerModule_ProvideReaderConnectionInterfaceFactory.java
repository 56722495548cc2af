/*
 * Exposes the injected ReaderController as a ReaderConnectionController by passing it through the
 * ReaderControllerModule singleton's provideReaderConnectionInterface. get resolves the controller
 * on every call, so whether it is the same object each time depends on how that provider is bound.
 * The static method enforces a non-null result with checkNotNullFromProvides.
 */
package com.stripe.core.hardware.dagger;

import com.stripe.core.hardware.ReaderConnectionController;
import com.stripe.core.hardware.ReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderControllerModule_ProvideReaderConnectionInterfaceFactory implements Factory<ReaderConnectionController> {
  private final Provider<ReaderController> readerControllerProvider;

  public ReaderControllerModule_ProvideReaderConnectionInterfaceFactory(
      Provider<ReaderController> readerControllerProvider) {
    this.readerControllerProvider = readerControllerProvider;
  }

  @Override
  public ReaderConnectionController get() {
    return provideReaderConnectionInterface(readerControllerProvider.get());
  }

  public static ReaderControllerModule_ProvideReaderConnectionInterfaceFactory create(
      Provider<ReaderController> readerControllerProvider) {
    return new ReaderControllerModule_ProvideReaderConnectionInterfaceFactory(readerControllerProvider);
  }

  public static ReaderConnectionController provideReaderConnectionInterface(
      ReaderController readerController) {
    // If the module returns null, this throws instead of letting a null connection controller be
    // injected.
    return Preconditions.checkNotNullFromProvides(ReaderControllerModule.INSTANCE.provideReaderConnectionInterface(readerController));
  }
}
