/*
 * Supplies BuildWrapper instances, which need no dependencies. create returns one shared factory
 * that InstanceHolder creates lazily, while each get call still constructs a new BuildWrapper.
 */
package com.stripe.core.device;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BuildWrapper_Factory implements Factory<BuildWrapper> {
  @Override
  public BuildWrapper get() {
    return newInstance();
  }

  public static BuildWrapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BuildWrapper newInstance() {
    return new BuildWrapper();
  }

  private static final class InstanceHolder {
    private static final BuildWrapper_Factory INSTANCE = new BuildWrapper_Factory();
  }
}
