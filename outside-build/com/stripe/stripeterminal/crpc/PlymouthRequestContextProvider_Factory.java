/*
 * Builds PlymouthRequestContextProvider objects from three dependencies: a SessionTokenManager,
 * the ApplicationInformation and a TerminalStatusManager. The three providers are stored at
 * construction, and create is the static entry that wraps them. get resolves all three and hands
 * them to newInstance, which calls the constructor in the same argument order.
 */
package com.stripe.stripeterminal.crpc;

import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlymouthRequestContextProvider_Factory implements Factory<PlymouthRequestContextProvider> {
  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<ApplicationInformation> appInfoProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public PlymouthRequestContextProvider_Factory(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.appInfoProvider = appInfoProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  // The providers are queried once per call, in the order session token manager, app info, status
  // manager, and a new object is returned each time. If any provider throws, the call ends before
  // construction.
  @Override
  public PlymouthRequestContextProvider get() {
    return newInstance(sessionTokenManagerProvider.get(), appInfoProvider.get(), terminalStatusManagerProvider.get());
  }

  public static PlymouthRequestContextProvider_Factory create(
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ApplicationInformation> appInfoProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new PlymouthRequestContextProvider_Factory(sessionTokenManagerProvider, appInfoProvider, terminalStatusManagerProvider);
  }

  // Can be called directly with objects that are already built, bypassing the providers entirely.
  public static PlymouthRequestContextProvider newInstance(SessionTokenManager sessionTokenManager,
      ApplicationInformation appInfo, TerminalStatusManager terminalStatusManager) {
    return new PlymouthRequestContextProvider(sessionTokenManager, appInfo, terminalStatusManager);
  }
}
