/*
 * Builds AuthenticatedRestClient objects from a base RestClient, a source of UserAgent values and
 * a TransactionRepository. get() resolves the RestClient and the repository at once but hands over
 * the UserAgent provider itself, so the client receives a way to fetch the user agent rather than
 * a single fixed value. Each get() constructs a new client through newInstance.
 */
package com.stripe.core.transaction;

import com.stripe.core.restclient.RestClient;
import com.stripe.proto.model.rest.UserAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticatedRestClient_Factory implements Factory<AuthenticatedRestClient> {
  private final Provider<RestClient> baseRestClientProvider;

  private final Provider<UserAgent> userAgentProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  public AuthenticatedRestClient_Factory(Provider<RestClient> baseRestClientProvider,
      Provider<UserAgent> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    this.baseRestClientProvider = baseRestClientProvider;
    this.userAgentProvider = userAgentProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
  }

  @Override
  public AuthenticatedRestClient get() {
    // userAgentProvider is passed without calling get(), matching the Provider<UserAgent>
    // constructor parameter, so no UserAgent is resolved while the client is built.
    return newInstance(baseRestClientProvider.get(), userAgentProvider, transactionRepositoryProvider.get());
  }

  public static AuthenticatedRestClient_Factory create(
      Provider<RestClient> baseRestClientProvider, Provider<UserAgent> userAgentProvider,
      Provider<TransactionRepository> transactionRepositoryProvider) {
    return new AuthenticatedRestClient_Factory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider);
  }

  /**
   * Takes already resolved objects, apart from the user agent provider, so a client can be built
   * without going through the other providers.
   */
  public static AuthenticatedRestClient newInstance(RestClient baseRestClient,
      Provider<UserAgent> userAgentProvider, TransactionRepository transactionRepository) {
    return new AuthenticatedRestClient(baseRestClient, userAgentProvider, transactionRepository);
  }
}
