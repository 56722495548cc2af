/*
 * Creates ArmadaMonitor objects from an UpdateClient, a DeviceInfoRepository and a Reader source.
 * get() resolves the first two from their providers on each call but passes the Reader provider
 * unresolved, so the monitor is handed a way to obtain the reader rather than a Reader instance.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.hardware.Reader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArmadaMonitor_Factory implements Factory<ArmadaMonitor> {
  private final Provider<UpdateClient> updateClientProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<Reader> readerProvider;

  public ArmadaMonitor_Factory(Provider<UpdateClient> updateClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Reader> readerProvider) {
    this.updateClientProvider = updateClientProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.readerProvider = readerProvider;
  }

  @Override
  public ArmadaMonitor get() {
    // The arguments follow the constructor order: update client, device info, then the reader
    // provider left as a Provider.
    return newInstance(updateClientProvider.get(), deviceInfoRepositoryProvider.get(), readerProvider);
  }

  public static ArmadaMonitor_Factory create(Provider<UpdateClient> updateClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<Reader> readerProvider) {
    return new ArmadaMonitor_Factory(updateClientProvider, deviceInfoRepositoryProvider, readerProvider);
  }

  /**
   * Callers that already hold the client and repository can build a monitor here without those two
   * providers.
   */
  public static ArmadaMonitor newInstance(UpdateClient updateClient,
      DeviceInfoRepository deviceInfoRepository, Provider<Reader> readerProvider) {
    return new ArmadaMonitor(updateClient, deviceInfoRepository, readerProvider);
  }
}
