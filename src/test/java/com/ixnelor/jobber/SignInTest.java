package com.ixnelor.jobber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Looper;

import com.facebook.react.bridge.WritableMap;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

  @Test
  public void googleSignInSendsTheTokenAndLogoutSignsOutAndClearsTopics() {
    try (JsHost host = new JsHost()) {
      host.reactIsRunning();
      AccountManager accountManager = AccountManager.get(host.activity);
      Account account = new Account("crew@example.com", "com.google");
      shadowOf(accountManager).addAccount(account);
      // The token type must match the scope the module asks for, or no token is found.
      accountManager.setAuthToken(account, "oauth2:email profile", "token-123");

      host.module.googleLoginClicked();
      // The token result is delivered through the main looper, so idle is needed before verifying
      // the emit.
      shadowOf(Looper.getMainLooper()).idle();

      ArgumentCaptor<WritableMap> event = ArgumentCaptor.forClass(WritableMap.class);
      verify(host.emitter).emit(eq("oauthFinished"), event.capture());
      assertEquals("token-123", event.getValue().getString("token"));
      // authManager is static on MainActivity, so its state outlives this host.
      assertTrue(MainActivity.authManager.isSignedIn());

      // The seeded topics let the test check that logout removes the key entirely.
      host.activity
          .getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
          .edit()
          .putStringSet("firebaseTopics", Collections.singleton("crew-42"))
          .commit();
      host.module.logout();

      assertFalse(MainActivity.authManager.isSignedIn());
      // A null token shows that logout invalidated the cached token rather than just forgetting
      // the account.
      assertNull(accountManager.peekAuthToken(account, "oauth2:email profile"));
      assertFalse(
          host.activity
              .getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
              .contains("firebaseTopics"));
    }
  }
}
