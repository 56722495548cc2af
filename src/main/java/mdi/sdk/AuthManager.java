package mdi.sdk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.ixnelor.jobber.JobberWebInterface;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Signs in with the device's Google account through AccountManager. The account's auth token
 * goes to JS as the OAuth result.
 */
public class AuthManager {

  private static final String ACCOUNT_TYPE = "com.google";
  private static final String TOKEN_SCOPE = "oauth2:email profile";
  private static final String LOG_TAG = "AUTH_MANAGER";

  private final Activity activity;
  private final AccountManager accountManager;
  /**
   * Null until signIn gets a token, and null again after signOut; isSignedIn reads only this.
   */
  private String token;

  public AuthManager(Activity activity) {
    this.activity = activity;
    this.accountManager = AccountManager.get(activity);
  }

  /**
   * Takes the first Google account; the system may ask the user to allow access first.
   */
  public void signIn() {
    Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE);
    if (accounts.length == 0) {
      SentryLogcatAdapter.w(LOG_TAG, "No Google account on this device");
      return;
    }
    // The activity lets the system show its consent screen. With no handler, the callback runs on
    // the main thread.
    accountManager.getAuthToken(
        accounts[0],
        TOKEN_SCOPE,
        null,
        activity,
        future -> {
          try {
            // getResult throws if the request failed or was declined; the catch reports it and JS
            // gets no event.
            token = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
            JobberWebInterface.getInstance(null, null).dispatchOauthFinishedEvent(token);
          } catch (Exception e) {
            SentryLogcatAdapter.e(LOG_TAG, "Error getting the auth token", e);
            ErrorLogger.logException(e);
          }
        },
        null);
  }

  public boolean isSignedIn() {
    return token != null;
  }

  /**
   * Forgets the token and tells the system it is no longer valid.
   */
  public void signOut() {
    accountManager.invalidateAuthToken(ACCOUNT_TYPE, token);
    token = null;
  }
}
