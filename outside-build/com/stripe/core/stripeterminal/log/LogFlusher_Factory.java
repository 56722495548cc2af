/*
 * Constructs a LogFlusher from a millisecond delay and a LogUploader, reading both providers again
 * on each get() call so every call returns a new flusher.
 */
package com.stripe.core.stripeterminal.log;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogFlusher_Factory implements Factory<LogFlusher> {
  /**
   * Boxed as Long because Provider needs an object type. get() unboxes it into newInstance's long
   * parameter, so a null from this provider throws NullPointerException.
   */
  private final Provider<Long> delayMsProvider;

  private final Provider<LogUploader> logUploaderProvider;

  public LogFlusher_Factory(Provider<Long> delayMsProvider, Provider<LogUploader> logUploaderProvider) {
    this.delayMsProvider = delayMsProvider;
    this.logUploaderProvider = logUploaderProvider;
  }

  @Override
  public LogFlusher get() {
    return newInstance(delayMsProvider.get(), logUploaderProvider.get());
  }

  public static LogFlusher_Factory create(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider) {
    return new LogFlusher_Factory(delayMsProvider, logUploaderProvider);
  }

  public static LogFlusher newInstance(long delayMs, LogUploader logUploader) {
    return new LogFlusher(delayMs, logUploader);
  }
}
