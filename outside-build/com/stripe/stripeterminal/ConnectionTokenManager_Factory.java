/*
 * Supplies ConnectionTokenManager instances through Dagger. Three providers are stored at
 * construction: a token provider, a Function0<Long> epoch source and an ExecutorService. get()
 * resolves all three in that order and hands them to newInstance, which calls the constructor, so
 * each get() builds a new manager.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

@DaggerGenerated
public final class ConnectionTokenManager_Factory implements Factory<ConnectionTokenManager> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  /**
   * Supplies a Kotlin no-argument function returning a Long; get() passes the function object
   * itself on, not a Long already computed from it.
   */
  private final Provider<Function0<Long>> epochProvider;

  private final Provider<ExecutorService> executorProvider;

  public ConnectionTokenManager_Factory(Provider<ConnectionTokenProvider> tokenProvider,
      Provider<Function0<Long>> epochProvider, Provider<ExecutorService> executorProvider) {
    this.tokenProvider = tokenProvider;
    this.epochProvider = epochProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ConnectionTokenManager get() {
    // Argument order must match newInstance's parameters: token provider, epoch function,
    // executor.
    return newInstance(tokenProvider.get(), epochProvider.get(), executorProvider.get());
  }

  public static ConnectionTokenManager_Factory create(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider) {
    return new ConnectionTokenManager_Factory(tokenProvider, epochProvider, executorProvider);
  }

  /**
   * Direct construction path for callers that already hold all three objects; it does no provider
   * lookups.
   */
  public static ConnectionTokenManager newInstance(ConnectionTokenProvider tokenProvider,
      Function0<Long> epochProvider, ExecutorService executorService) {
    return new ConnectionTokenManager(tokenProvider, epochProvider, executorService);
  }
}
