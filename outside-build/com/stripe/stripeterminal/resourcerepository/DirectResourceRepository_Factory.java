/*
 * Produces DirectResourceRepository instances for Dagger from providers of an ApiClient, a
 * ChargeAttemptManager, a TerminalStatusManager and a TransactionRepository. The four providers
 * are stored as given and are only resolved inside get(). get() fetches one value from each and
 * forwards them through newInstance. Every get() makes a new repository, while whether the
 * dependencies themselves are shared depends on how their providers are bound.
 */
package com.stripe.stripeterminal.resourcerepository;

import com.stripe.core.transaction.TransactionRepository;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.ChargeAttemptManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DirectResourceRepository_Factory implements Factory<DirectResourceRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

  /**
   * Supplies the same TerminalStatusManager type that other factories here take, under a shorter
   * name; it is passed third to the constructor.
   */
  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public DirectResourceRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.apiClientProvider = apiClientProvider;
    this.chargeAttemptManagerProvider = chargeAttemptManagerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public DirectResourceRepository get() {
    // Arguments are fetched left to right, so the API client is resolved first and the transaction
    // repository last.
    return newInstance(apiClientProvider.get(), chargeAttemptManagerProvider.get(), statusManagerProvider.get(), transactionRepositoryProvider.get());
  }

  public static DirectResourceRepository_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<ChargeAttemptManager> chargeAttemptManagerProvider,
      Provider<TerminalStatusManager> statusManagerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new DirectResourceRepository_Factory(apiClientProvider, chargeAttemptManagerProvider, statusManagerProvider, transactionRepositoryProvider);
  }

  /**
   * Direct construction path that takes resolved dependencies in the same order as the
   * repository's constructor.
   */
  public static DirectResourceRepository newInstance(ApiClient apiClient,
      ChargeAttemptManager chargeAttemptManager, TerminalStatusManager statusManager,
      TransactionRepository transactionRepository) {
    return new DirectResourceRepository(apiClient, chargeAttemptManager, statusManager, transactionRepository);
  }
}
