package mdi.sdk;

import com.amplitude.api.Amplitude;

import org.json.JSONObject;

/**
 * Hands analytics events to the analytics service's client.
 */
public final class AnalyticsTracker {

  private AnalyticsTracker() {}

  public static void trackEvent(String name, JSONObject attributes) {
    // Events go to the client's default instance.
    Amplitude.getInstance().logEvent(name, attributes);
  }
}
