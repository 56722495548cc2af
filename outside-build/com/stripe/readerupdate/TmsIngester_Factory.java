/*
 * Supplies TmsIngester objects, which need no dependencies, through one shared factory kept in a
 * lazily loaded holder class; each get() still builds a new TmsIngester.
 */
package com.stripe.readerupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class TmsIngester_Factory implements Factory<TmsIngester> {
  @Override
  public TmsIngester get() {
    return newInstance();
  }

  public static TmsIngester_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TmsIngester newInstance() {
    return new TmsIngester();
  }

  private static final class InstanceHolder {
    private static final TmsIngester_Factory INSTANCE = new TmsIngester_Factory();
  }
}
