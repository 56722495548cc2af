/*
 * Supplies SimulatedIpAdapter objects to Dagger from three providers: a clock, the terminal status
 * manager and the API client. Unlike the simulated Bluetooth and USB factories, this one passes no
 * application information. The constructor and create only store the providers, and get resolves
 * them on each call and delegates to newInstance.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SimulatedIpAdapter_Factory implements Factory<SimulatedIpAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  public SimulatedIpAdapter_Factory(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider) {
    this.clockProvider = clockProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SimulatedIpAdapter get() {
    // Each call builds a new adapter from freshly resolved dependencies, invoking the providers
    // left to right.
    return newInstance(clockProvider.get(), statusManagerProvider.get(), apiClientProvider.get());
  }

  public static SimulatedIpAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider) {
    return new SimulatedIpAdapter_Factory(clockProvider, statusManagerProvider, apiClientProvider);
  }

  public static SimulatedIpAdapter newInstance(Clock clock, TerminalStatusManager statusManager,
      ApiClient apiClient) {
    return new SimulatedIpAdapter(clock, statusManager, apiClient);
  }
}
