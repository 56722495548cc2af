/*
 * Supplies ApiLogPointInterceptor objects, which need no dependencies, through one shared factory
 * object.
 */
package com.stripe.stripeterminal.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiLogPointInterceptor_Factory implements Factory<ApiLogPointInterceptor> {
  @Override
  public ApiLogPointInterceptor get() {
    return newInstance();
  }

  // Always returns the same factory held in InstanceHolder, which the JVM creates once, on first
  // use, under class-initialization locking. Each get still constructs a new interceptor.
  public static ApiLogPointInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiLogPointInterceptor newInstance() {
    return new ApiLogPointInterceptor();
  }

  private static final class InstanceHolder {
    private static final ApiLogPointInterceptor_Factory INSTANCE = new ApiLogPointInterceptor_Factory();
  }
}
