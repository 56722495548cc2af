/*
 * Creates RemoteReaderResourceRepository objects for Dagger from a ProxyRemoteReaderController
 * provider and a TerminalStatusManager provider. Nothing is resolved when the factory is
 * constructed. get() resolves both providers and calls newInstance, so each call returns a new
 * repository built around whatever controller and status manager the providers return at that
 * moment.
 */
package com.stripe.stripeterminal.resourcerepository;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.remotereadercontrollers.ProxyRemoteReaderController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteReaderResourceRepository_Factory implements Factory<RemoteReaderResourceRepository> {
  private final Provider<ProxyRemoteReaderController> proxyReaderControllerProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public RemoteReaderResourceRepository_Factory(
      Provider<ProxyRemoteReaderController> proxyReaderControllerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.proxyReaderControllerProvider = proxyReaderControllerProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public RemoteReaderResourceRepository get() {
    // The proxy controller is resolved before the status manager because Java evaluates arguments
    // left to right.
    return newInstance(proxyReaderControllerProvider.get(), terminalStatusManagerProvider.get());
  }

  public static RemoteReaderResourceRepository_Factory create(
      Provider<ProxyRemoteReaderController> proxyReaderControllerProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new RemoteReaderResourceRepository_Factory(proxyReaderControllerProvider, terminalStatusManagerProvider);
  }

  /**
   * Static entry point for when both dependencies are already at hand.
   */
  public static RemoteReaderResourceRepository newInstance(
      ProxyRemoteReaderController proxyReaderController,
      TerminalStatusManager terminalStatusManager) {
    return new RemoteReaderResourceRepository(proxyReaderController, terminalStatusManager);
  }
}
