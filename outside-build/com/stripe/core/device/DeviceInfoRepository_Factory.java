/*
 * Creates DeviceInfoRepository instances for Dagger from a PlatformDeviceInfo supplied by the
 * injected provider. get resolves that provider on every call and hands the value to newInstance,
 * which constructs a new DeviceInfoRepository each time. create only stores the provider and
 * resolves nothing.
 */
package com.stripe.core.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeviceInfoRepository_Factory implements Factory<DeviceInfoRepository> {
  private final Provider<PlatformDeviceInfo> platformDeviceInfoProvider;

  public DeviceInfoRepository_Factory(Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    this.platformDeviceInfoProvider = platformDeviceInfoProvider;
  }

  @Override
  public DeviceInfoRepository get() {
    return newInstance(platformDeviceInfoProvider.get());
  }

  public static DeviceInfoRepository_Factory create(
      Provider<PlatformDeviceInfo> platformDeviceInfoProvider) {
    return new DeviceInfoRepository_Factory(platformDeviceInfoProvider);
  }

  public static DeviceInfoRepository newInstance(PlatformDeviceInfo platformDeviceInfo) {
    return new DeviceInfoRepository(platformDeviceInfo);
  }
}
