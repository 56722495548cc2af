/*
 * Builds UpdateClient objects from an ArmadaApi, an OkHttpClient, a DeviceInfoRepository and a
 * FeatureFlagsRepository. All four providers are resolved on each get() and handed to the
 * constructor, so each call yields a new client. ArmadaIngester_Factory and ArmadaMonitor_Factory
 * both call get() on a Provider of this type, so each ingester or monitor they build receives
 * whatever client this factory returns at that time.
 */
package com.stripe.readerupdate;

import com.stripe.core.device.DeviceInfoRepository;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.proto.api.armada.ArmadaApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class UpdateClient_Factory implements Factory<UpdateClient> {
  private final Provider<ArmadaApi> armadaApiProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagRepositoryProvider;

  /**
   * Storing only the providers means none of the four dependencies is resolved until get() is
   * called.
   */
  public UpdateClient_Factory(Provider<ArmadaApi> armadaApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider) {
    this.armadaApiProvider = armadaApiProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
  }

  @Override
  public UpdateClient get() {
    // Providers are evaluated left to right; if one throws, for example the OkHttpClient provider,
    // the later providers are not called and no client is returned.
    return newInstance(armadaApiProvider.get(), okHttpClientProvider.get(), deviceInfoRepositoryProvider.get(), featureFlagRepositoryProvider.get());
  }

  public static UpdateClient_Factory create(Provider<ArmadaApi> armadaApiProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagRepositoryProvider) {
    return new UpdateClient_Factory(armadaApiProvider, okHttpClientProvider, deviceInfoRepositoryProvider, featureFlagRepositoryProvider);
  }

  /**
   * Builds a client from already resolved objects, so callers holding an ArmadaApi and
   * OkHttpClient can construct one without providers.
   */
  public static UpdateClient newInstance(ArmadaApi armadaApi, OkHttpClient okHttpClient,
      DeviceInfoRepository deviceInfoRepository,
      FeatureFlagsRepository featureFlagRepository) {
    return new UpdateClient(armadaApi, okHttpClient, deviceInfoRepository, featureFlagRepository);
  }
}
