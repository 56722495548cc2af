/*
 * Supplies a LogWriter from CoreLogModule.INSTANCE.provideLogWriter, which takes no inputs, so one
 * shared factory object is enough.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.writer.LogWriter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoreLogModule_ProvideLogWriterFactory implements Factory<LogWriter> {
  @Override
  public LogWriter get() {
    return provideLogWriter();
  }

  public static CoreLogModule_ProvideLogWriterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogWriter provideLogWriter() {
    return Preconditions.checkNotNullFromProvides(CoreLogModule.INSTANCE.provideLogWriter());
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the single factory is
   * built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CoreLogModule_ProvideLogWriterFactory INSTANCE = new CoreLogModule_ProvideLogWriterFactory();
  }
}
