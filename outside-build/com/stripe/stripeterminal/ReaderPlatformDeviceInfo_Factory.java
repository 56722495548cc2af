/*
 * Builds ReaderPlatformDeviceInfo objects for Dagger from one TerminalStatusManager dependency.
 * get() resolves the status manager provider at call time and passes the result to newInstance,
 * which constructs a new ReaderPlatformDeviceInfo on each call.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ReaderPlatformDeviceInfo_Factory implements Factory<ReaderPlatformDeviceInfo> {
  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ReaderPlatformDeviceInfo_Factory(Provider<TerminalStatusManager> statusManagerProvider) {
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderPlatformDeviceInfo get() {
    return newInstance(statusManagerProvider.get());
  }

  public static ReaderPlatformDeviceInfo_Factory create(
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ReaderPlatformDeviceInfo_Factory(statusManagerProvider);
  }

  /**
   * Lets a caller that already holds a TerminalStatusManager build the object directly, without a
   * provider.
   */
  public static ReaderPlatformDeviceInfo newInstance(TerminalStatusManager statusManager) {
    return new ReaderPlatformDeviceInfo(statusManager);
  }
}
