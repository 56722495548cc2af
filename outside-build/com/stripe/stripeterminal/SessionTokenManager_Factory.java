/*
 * Dagger factory for SessionTokenManager, which takes no dependencies, so one shared factory is
 * held lazily while each get() still returns a new SessionTokenManager.
 */
package com.stripe.stripeterminal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SessionTokenManager_Factory implements Factory<SessionTokenManager> {
  @Override
  public SessionTokenManager get() {
    return newInstance();
  }

  public static SessionTokenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionTokenManager newInstance() {
    return new SessionTokenManager();
  }

  /**
   * INSTANCE is created only when create() first touches this holder class, and JVM class
   * initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final SessionTokenManager_Factory INSTANCE = new SessionTokenManager_Factory();
  }
}
