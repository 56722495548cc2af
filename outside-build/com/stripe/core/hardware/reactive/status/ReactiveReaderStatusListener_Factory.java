/*
 * Builds a new ReactiveReaderStatusListener through its no-argument constructor each time get() or
 * newInstance() runs, while create() always hands out one shared factory object.
 */
package com.stripe.core.hardware.reactive.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ReactiveReaderStatusListener_Factory implements Factory<ReactiveReaderStatusListener> {
  @Override
  public ReactiveReaderStatusListener get() {
    return newInstance();
  }

  public static ReactiveReaderStatusListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReactiveReaderStatusListener newInstance() {
    return new ReactiveReaderStatusListener();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the single factory
   * is made lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final ReactiveReaderStatusListener_Factory INSTANCE = new ReactiveReaderStatusListener_Factory();
  }
}
