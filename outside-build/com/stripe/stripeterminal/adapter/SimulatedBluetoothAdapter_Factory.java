/*
 * Supplies SimulatedBluetoothAdapter objects to Dagger from four providers: a clock, the terminal
 * status manager, the API client and application information. The constructor and create only
 * store the providers. Each call to get resolves all four and passes them to newInstance, which
 * builds a fresh adapter.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SimulatedBluetoothAdapter_Factory implements Factory<SimulatedBluetoothAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  /**
   * Nothing is resolved here; the providers are kept until get asks for them.
   */
  public SimulatedBluetoothAdapter_Factory(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.clockProvider = clockProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public SimulatedBluetoothAdapter get() {
    // The providers are called left to right in parameter order, and every call to get yields a
    // new adapter object.
    return newInstance(clockProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get());
  }

  public static SimulatedBluetoothAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new SimulatedBluetoothAdapter_Factory(clockProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider);
  }

  /**
   * Takes already-resolved dependencies, so the adapter can be built without any Provider. The
   * argument order matches the adapter constructor's order of clock, status manager, API client
   * and application information.
   */
  public static SimulatedBluetoothAdapter newInstance(Clock clock,
      TerminalStatusManager statusManager, ApiClient apiClient,
      ApplicationInformation applicationInformation) {
    return new SimulatedBluetoothAdapter(clock, statusManager, apiClient, applicationInformation);
  }
}
