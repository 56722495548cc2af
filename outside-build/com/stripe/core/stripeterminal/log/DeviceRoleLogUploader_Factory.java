/*
 * Builds a DeviceRoleLogUploader from a device UUID string, a role string and a GatorApi. Each
 * value is pulled from its provider on every get() call, so each call yields a new uploader.
 * newInstance builds one directly from plain values.
 */
package com.stripe.core.stripeterminal.log;

import com.stripe.proto.api.gator.GatorApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceRoleLogUploader_Factory implements Factory<DeviceRoleLogUploader> {
  private final Provider<String> deviceUuidProvider;

  /**
   * Has the same type as deviceUuidProvider, so swapping the two arguments in the constructor or
   * create() would still compile but would mix up the UUID and the role.
   */
  private final Provider<String> roleProvider;

  private final Provider<GatorApi> gatorApiProvider;

  public DeviceRoleLogUploader_Factory(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<GatorApi> gatorApiProvider) {
    this.deviceUuidProvider = deviceUuidProvider;
    this.roleProvider = roleProvider;
    this.gatorApiProvider = gatorApiProvider;
  }

  @Override
  public DeviceRoleLogUploader get() {
    return newInstance(deviceUuidProvider.get(), roleProvider.get(), gatorApiProvider.get());
  }

  public static DeviceRoleLogUploader_Factory create(Provider<String> deviceUuidProvider,
      Provider<String> roleProvider, Provider<GatorApi> gatorApiProvider) {
    return new DeviceRoleLogUploader_Factory(deviceUuidProvider, roleProvider, gatorApiProvider);
  }

  public static DeviceRoleLogUploader newInstance(String deviceUuid, String role,
      GatorApi gatorApi) {
    return new DeviceRoleLogUploader(deviceUuid, role, gatorApi);
  }
}
