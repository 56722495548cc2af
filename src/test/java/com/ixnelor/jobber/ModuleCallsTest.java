package com.ixnelor.jobber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import android.content.Context;
import android.util.Base64;

import com.amplitude.api.Amplitude;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;

import io.sentry.Sentry;
import io.sentry.protocol.User;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;

/**
 * Each test opens its own JsHost in try-with-resources, so it is closed even when an assertion
 * fails.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleCallsTest {

  @Test
  public void sessionTellsTheErrorReporterWhoTheUserIs() {
    // The DSN points at localhost, so no event leaves the machine. Sentry.close in finally stops
    // this test's user from leaking into later tests.
    Sentry.init(options -> options.setDsn("https://key@localhost/1"));
    try (JsHost host = new JsHost()) {
      host.module.session("{\"id\":\"u-1\",\"email\":\"crew@example.com\",\"name\":\"Crew\"}");
      // The second session replaces the first user. Only id and email are checked because this
      // payload has no name.
      host.module.session("{\"id\":\"u-2\",\"email\":\"lead@example.com\"}");

      User[] user = new User[1];
      // A lambda cannot assign a local variable, so the user comes out through a one-element
      // array.
      Sentry.configureScope(scope -> user[0] = scope.getUser());
      assertEquals("u-2", user[0].getId());
      assertEquals("lead@example.com", user[0].getEmail());
    } finally {
      Sentry.close();
    }
  }

  @Test
  public void analyticsEventsNeedANameAndCustomAttributes() {
    try (JsHost host = new JsHost()) {
      // The stub's event list is static and shared by every test, so the count is taken relative
      // to this baseline. The event without customAttributes must add nothing, which is why the
      // expected size is before + 1.
      int before = Amplitude.getInstance().getEvents().size();
      host.module.recordAmplitudeEvent("{\"name\":\"Job Opened\"}");
      host.module.recordAmplitudeEvent(
          "{\"name\":\"Job Created\",\"customAttributes\":{\"source\":\"schedule\"}}");

      List<Amplitude.Event> events = Amplitude.getInstance().getEvents();
      assertEquals(before + 1, events.size());
      Amplitude.Event event = events.get(events.size() - 1);
      assertEquals("Job Created", event.type);
      assertEquals("schedule", event.properties.optString("source"));
    }
  }

  @Test
  public void amplitudeSessionIdGoesToJsAsAReactNativeEvent() {
    try (JsHost host = new JsHost()) {
      // This runs before any call whose emit is verified on host.emitter.
      host.reactIsRunning();
      host.module.setAmplitudeSessionId(1765584000123L);

      ArgumentCaptor<WritableMap> event = ArgumentCaptor.forClass(WritableMap.class);
      verify(host.emitter).emit(eq("reactNativeEvent"), event.capture());
      assertEquals("setAmplitudeSessionId", event.getValue().getMap("detail").getString("action"));
      // The millisecond value is below 2^53, so it survives the double in WritableMap exactly and
      // a zero delta works.
      assertEquals(1765584000123.0, event.getValue().getMap("detail").getDouble("extra"), 0);
    }
  }

  @Test
  public void oldTopicsComeFromThePreferences() {
    try (JsHost host = new JsHost()) {
      // The file name and key must match the ones the module reads.
      host.activity
          .getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
          .edit()
          .putStringSet("firebaseTopics", new HashSet<>(Arrays.asList("crew-42", "company-7")))
          .commit();
      Promise promise = mock(Promise.class);
      host.module.getFirebaseOldSubscribedTopics(promise);

      ArgumentCaptor<ReadableArray> topics = ArgumentCaptor.forClass(ReadableArray.class);
      verify(promise).resolve(topics.capture());
      assertEquals(
          new HashSet<>(Arrays.asList("crew-42", "company-7")),
          new HashSet<>(topics.getValue().toArrayList()));
    }
  }

  @Test
  public void deepLinkValuesWaitForTheListener() {
    try (JsHost host = new JsHost()) {
      host.reactIsRunning();
      JavaOnlyMap first = JavaOnlyMap.of("deep_link_value", "job/1");
      JavaOnlyMap latest = JavaOnlyMap.of("deep_link_value", "job/2");
      // Only the latest params are kept. The null call leaves them unchanged, and nothing reaches
      // JS until the listener is ready.
      host.module.setPendingAppsFlyerOneLinkParams(first);
      host.module.setPendingAppsFlyerOneLinkParams(latest);
      host.module.setPendingAppsFlyerOneLinkParams(null);
      verify(host.emitter, never()).emit(eq("deepLinkValues"), any());

      host.module.setOneLinkListenerReady();
      verify(host.emitter).emit("deepLinkValues", latest);
      verify(host.emitter, never()).emit("deepLinkValues", first);
    }
  }

  @Test
  public void pinSecretDecryptsWithThePrivateKey() throws Exception {
    try (JsHost host = new JsHost()) {
      Promise promise = mock(Promise.class);
      host.module.encryptStripeCardPin("pi_secret_1234", promise);

      ArgumentCaptor<String> encrypted = ArgumentCaptor.forClass(String.class);
      verify(promise).resolve(encrypted.capture());
      assertNotEquals("pi_secret_1234", encrypted.getValue());
      // The OAEP spec must match the module's encryption. It is spelled out because Java's default
      // for this transformation uses SHA-1 for MGF1, not SHA-256.
      Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
      cipher.init(
          Cipher.DECRYPT_MODE,
          privateKey(),
          new OAEPParameterSpec(
              "SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT));
      byte[] secret = cipher.doFinal(Base64.decode(encrypted.getValue(), Base64.NO_WRAP));
      assertEquals("pi_secret_1234", new String(secret, StandardCharsets.UTF_8));
    }
  }

  /**
   * This expects a PKCS#8 PEM. A PKCS#1 "RSA PRIVATE KEY" file would lose its armour lines here
   * but then fail in generatePrivate.
   */
  private static PrivateKey privateKey() throws Exception {
    // A missing resource gives a null stream, which fails with a NullPointerException on
    // readAllBytes.
    try (InputStream pem = ModuleCallsTest.class.getResourceAsStream("/pin_private_key.pem")) {
      String body =
          new String(pem.readAllBytes(), StandardCharsets.US_ASCII)
              .replaceAll("-----[A-Z ]+-----", "")
              .replaceAll("\\s", "");
      return KeyFactory.getInstance("RSA")
          .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(body, Base64.DEFAULT)));
    }
  }
}
