/*
 * Creates TerminalSession objects for Dagger from nine dependencies: the adapter, API client,
 * location services validator, status manager, connection and session token managers, proxy
 * resource repository, charge attempt manager and transaction repository. The constructor only
 * stores the nine providers, so nothing is resolved until get(). Each get() call resolves every
 * provider in the order the fields are declared and passes the results positionally to
 * newInstance, which invokes the TerminalSession constructor. Because newInstance is public and
 * static, code that already has the concrete objects can build a session without going through
 * providers.
 */
package com.stripe.stripeterminal;

import com.stripe.core.transaction.TransactionRepository;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TerminalSession_Factory implements Factory<TerminalSession> {
  private final Provider<Adapter> adapterProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<LocationServicesValidator> locationValidatorProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  /**
   * Terminal_Factory also takes a ConnectionTokenManager provider. Whether the session and the
   * Terminal get the same instance depends on how that provider is bound, not on this class.
   */
  private final Provider<ConnectionTokenManager> connectionTokenManagerProvider;

  private final Provider<SessionTokenManager> sessionTokenManagerProvider;

  private final Provider<ProxyResourceRepository> proxyResourceRepositoryProvider;

  private final Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * Stores the providers only. Calling get() on none of them here keeps factory creation free of
   * dependency construction.
   */
  public TerminalSession_Factory(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ProxyResourceRepository> proxyResourceRepositoryProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.apiClientProvider = apiClientProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.connectionTokenManagerProvider = connectionTokenManagerProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.proxyResourceRepositoryProvider = proxyResourceRepositoryProvider;
    this.chargeAttemptManagerProvider = chargeAttemptManagerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public TerminalSession get() {
    // Providers are resolved left to right. If one throws, the later providers are not called and
    // no session is built.
    return newInstance(adapterProvider.get(), apiClientProvider.get(), locationValidatorProvider.get(), statusManagerProvider.get(), connectionTokenManagerProvider.get(), sessionTokenManagerProvider.get(), proxyResourceRepositoryProvider.get(), chargeAttemptManagerProvider.get(), transactionRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static TerminalSession_Factory create(Provider<Adapter> adapterProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<LocationServicesValidator> locationValidatorProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<ConnectionTokenManager> connectionTokenManagerProvider,
      Provider<SessionTokenManager> sessionTokenManagerProvider,
      Provider<ProxyResourceRepository> proxyResourceRepositoryProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new TerminalSession_Factory(adapterProvider, apiClientProvider, locationValidatorProvider, statusManagerProvider, connectionTokenManagerProvider, sessionTokenManagerProvider, proxyResourceRepositoryProvider, chargeAttemptManagerProvider, transactionRepositoryProvider);
  }

  /**
   * This parameter order is the contract for get() and for any direct caller. Adding or reordering
   * a TerminalSession constructor parameter means matching changes to this signature, the fields,
   * the constructor, create() and get().
   */
  public static TerminalSession newInstance(Adapter adapter, ApiClient apiClient,
      LocationServicesValidator locationValidator, TerminalStatusManager statusManager,
      ConnectionTokenManager connectionTokenManager, SessionTokenManager sessionTokenManager,
      ProxyResourceRepository proxyResourceRepository, ChargeAttemptManager chargeAttemptManager,
      TransactionRepository transactionRepository) {
    return new TerminalSession(adapter, apiClient, locationValidator, statusManager, connectionTokenManager, sessionTokenManager, proxyResourceRepository, chargeAttemptManager, transactionRepository);
  }
}
