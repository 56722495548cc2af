package mdi.sdk;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import org.json.JSONObject;

/**
 * The signed-in user of the current session, as the error reporter knows it.
 */
public final class SessionManager {

  private SessionManager() {}

  /**
   * Replaces the last user; keys that are missing leave those fields empty.
   */
  public static void setUserDetails(JSONObject userDetails) {
    User user = new User();
    // With null as the fallback, a missing key leaves the field null.
    user.setId(userDetails.optString("id", null));
    user.setEmail(userDetails.optString("email", null));
    user.setUsername(userDetails.optString("name", null));
    // Replaces the whole user, so fields not set above are cleared.
    Sentry.setUser(user);
  }
}
