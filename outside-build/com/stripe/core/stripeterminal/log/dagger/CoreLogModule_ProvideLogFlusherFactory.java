/*
 * Supplies a LogFlusher by reading a delay in milliseconds and a LogUploader from two providers
 * and passing them to CoreLogModule.INSTANCE.provideLogFlusher. The static provideLogFlusher can
 * be called directly with resolved values.
 */
package com.stripe.core.stripeterminal.log.dagger;

import com.stripe.core.stripeterminal.log.LogFlusher;
import com.stripe.core.stripeterminal.log.LogUploader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CoreLogModule_ProvideLogFlusherFactory implements Factory<LogFlusher> {
  private final Provider<Long> delayMsProvider;

  private final Provider<LogUploader> logUploaderProvider;

  public CoreLogModule_ProvideLogFlusherFactory(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider) {
    this.delayMsProvider = delayMsProvider;
    this.logUploaderProvider = logUploaderProvider;
  }

  @Override
  public LogFlusher get() {
    // The Long from delayMsProvider is unboxed into the long parameter here, so a null delay
    // throws NullPointerException before the module method is reached.
    return provideLogFlusher(delayMsProvider.get(), logUploaderProvider.get());
  }

  public static CoreLogModule_ProvideLogFlusherFactory create(Provider<Long> delayMsProvider,
      Provider<LogUploader> logUploaderProvider) {
    return new CoreLogModule_ProvideLogFlusherFactory(delayMsProvider, logUploaderProvider);
  }

  public static LogFlusher provideLogFlusher(long delayMs, LogUploader logUploader) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // back.
    return Preconditions.checkNotNullFromProvides(CoreLogModule.INSTANCE.provideLogFlusher(delayMs, logUploader));
  }
}
