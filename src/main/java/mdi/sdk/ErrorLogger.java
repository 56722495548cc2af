package mdi.sdk;

import io.sentry.Sentry;

/**
 * Hands errors and the context around them to the error reporter.
 */
public final class ErrorLogger {

  private ErrorLogger() {}

  public static void logException(Throwable e) {
    Sentry.captureException(e);
  }

  /**
   * The message goes in as a breadcrumb, so it also appears in the trail of later events.
   */
  public static void logExceptionWithMessage(Throwable e, String message) {
    Sentry.addBreadcrumb(message);
    Sentry.captureException(e);
  }

  /**
   * Attached to every error reported after this call.
   */
  public static void logContext(String key, String value) {
    Sentry.setExtra(key, value);
  }
}
