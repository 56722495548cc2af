/*
 * Builds RemoteReaderRequestContextProvider objects for Dagger from two dependency providers. The
 * constructor only stores the providers. Nothing is resolved until get() runs: it pulls an
 * ApplicationInformation and a TerminalStatusManager and hands them to newInstance, so each get()
 * call yields a new object.
 */
package com.stripe.stripeterminal.internal.common.crpc;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteReaderRequestContextProvider_Factory implements Factory<RemoteReaderRequestContextProvider> {
  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public RemoteReaderRequestContextProvider_Factory(
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public RemoteReaderRequestContextProvider get() {
    // Java evaluates arguments left to right, so the app info provider is queried before the
    // status manager provider. If the first one throws, the second is never asked and no object is
    // built.
    return newInstance(appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static RemoteReaderRequestContextProvider_Factory create(
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new RemoteReaderRequestContextProvider_Factory(appInfoProvider, terminalStatusManagerProvider);
  }

  /**
   * Static construction path for callers that already hold both dependencies, bypassing the stored
   * providers.
   */
  public static RemoteReaderRequestContextProvider newInstance(
      ApplicationInformation appInfo, TerminalStatusManager terminalStatusManager) {
    return new RemoteReaderRequestContextProvider(appInfo, terminalStatusManager);
  }
}
