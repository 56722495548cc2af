/*
 * Creates ChargeAttemptManager objects, which need no dependencies, using one shared factory kept
 * in InstanceHolder.
 */
package com.stripe.stripeterminal.internal.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChargeAttemptManager_Factory implements Factory<ChargeAttemptManager> {
  @Override
  public ChargeAttemptManager get() {
    return newInstance();
  }

  // The holder's field is created when create first touches InstanceHolder, so every caller gets
  // the same factory. Each get still builds a new manager.
  public static ChargeAttemptManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChargeAttemptManager newInstance() {
    return new ChargeAttemptManager();
  }

  private static final class InstanceHolder {
    private static final ChargeAttemptManager_Factory INSTANCE = new ChargeAttemptManager_Factory();
  }
}
