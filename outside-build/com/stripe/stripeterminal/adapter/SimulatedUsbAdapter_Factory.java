/*
 * Supplies SimulatedUsbAdapter objects to Dagger with the same four dependencies, in the same
 * order, as the simulated Bluetooth factory: clock, terminal status manager, API client and
 * application information. The providers are stored untouched until get, which resolves each one
 * and hands the results to newInstance to construct a new adapter.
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
public final class SimulatedUsbAdapter_Factory implements Factory<SimulatedUsbAdapter> {
  private final Provider<Clock> clockProvider;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  /**
   * Stores the four providers without calling them, so no dependency is created until the first
   * call to get.
   */
  public SimulatedUsbAdapter_Factory(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.clockProvider = clockProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  @Override
  public SimulatedUsbAdapter get() {
    // The providers are invoked left to right. An exception from any of them stops construction
    // before the adapter exists.
    return newInstance(clockProvider.get(), statusManagerProvider.get(), apiClientProvider.get(), applicationInformationProvider.get());
  }

  public static SimulatedUsbAdapter_Factory create(Provider<Clock> clockProvider,
      Provider<TerminalStatusManager> statusManagerProvider, Provider<ApiClient> apiClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new SimulatedUsbAdapter_Factory(clockProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider);
  }

  /**
   * Direct construction path for callers that already hold the four resolved objects, in the same
   * argument order the adapter constructor takes.
   */
  public static SimulatedUsbAdapter newInstance(Clock clock, TerminalStatusManager statusManager,
      ApiClient apiClient, ApplicationInformation applicationInformation) {
    return new SimulatedUsbAdapter(clock, statusManager, apiClient, applicationInformation);
  }
}
