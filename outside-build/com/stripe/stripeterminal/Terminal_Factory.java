/*
 * Builds Terminal objects for Dagger by combining a ProxyTerminalListener, a TerminalSession and a
 * ConnectionTokenManager. get() resolves the three providers left to right and passes them to
 * newInstance, which calls the Terminal constructor, so each call builds a new Terminal.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.internal.common.callable.ProxyTerminalListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class Terminal_Factory implements Factory<Terminal> {
  private final Provider<ProxyTerminalListener> terminalListenerProvider;

  /**
   * If this provider is backed by TerminalSession_Factory, each get() here also builds a new
   * TerminalSession along with its nine dependencies.
   */
  private final Provider<TerminalSession> terminalSessionProvider;

  private final Provider<ConnectionTokenManager> tokenManagerProvider;

  public Terminal_Factory(Provider<ProxyTerminalListener> terminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    this.terminalListenerProvider = terminalListenerProvider;
    this.terminalSessionProvider = terminalSessionProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public Terminal get() {
    // Resolution order follows the argument list. An exception from any provider stops the
    // remaining lookups and no Terminal is built.
    return newInstance(terminalListenerProvider.get(), terminalSessionProvider.get(), tokenManagerProvider.get());
  }

  public static Terminal_Factory create(Provider<ProxyTerminalListener> terminalListenerProvider,
      Provider<TerminalSession> terminalSessionProvider,
      Provider<ConnectionTokenManager> tokenManagerProvider) {
    return new Terminal_Factory(terminalListenerProvider, terminalSessionProvider, tokenManagerProvider);
  }

  /**
   * Direct construction path that bypasses providers. Argument order is listener, session, token
   * manager.
   */
  public static Terminal newInstance(ProxyTerminalListener terminalListener,
      TerminalSession terminalSession, ConnectionTokenManager tokenManager) {
    return new Terminal(terminalListener, terminalSession, tokenManager);
  }
}
