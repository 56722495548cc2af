package mdi.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The push topics the app subscribed to, kept in its SharedPreferences.
 */
public final class FirebaseTopics {

  /**
   * The same file also holds other stored values, such as the ids the device info test writes.
   */
  private static final String PREFERENCES_NAME = "SharedPreferences";
  private static final String TOPICS_KEY = "firebaseTopics";

  private FirebaseTopics() {}

  public static Set<String> getSubscribedTopics(Context context) {
    // Copied because the set SharedPreferences returns must not be changed. It is empty when
    // nothing was stored.
    return new HashSet<>(preferences(context).getStringSet(TOPICS_KEY, Collections.emptySet()));
  }

  public static void clearTopics(Context context) {
    // apply writes to disk in the background, but a read straight after already sees the removal.
    preferences(context).edit().remove(TOPICS_KEY).apply();
  }

  private static SharedPreferences preferences(Context context) {
    return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
  }
}
