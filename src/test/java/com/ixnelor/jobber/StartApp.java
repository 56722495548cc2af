package com.ixnelor.jobber;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.facebook.react.bridge.Promise;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric and calls the module as the app's JS would, printing what comes
 * back. Run it with the command in README.md; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() throws Exception {
    try (JsHost host = new JsHost()) {
      System.out.println("Started " + host.activity.getClass().getSimpleName() + " in "
          + host.activity.getApplication().getClass().getSimpleName()
          + "; module " + host.module.getName());
      host.reactIsRunning();
      // print returns null, which suits the void emit.
      doAnswer(call -> print("JS event", call.getArguments()))
          .when(host.emitter).emit(anyString(), any());

      host.module.getDeviceInfoAsync(promise("getDeviceInfoAsync"));
      host.module.getDeviceInfoForTokenAsync(promise("getDeviceInfoForTokenAsync"));

      host.module.openActionSheet(
          "{\"title\":\"Visit\",\"actions\":[{\"title\":\"Edit\",\"value\":\"3\"},"
              + "{\"title\":\"Delete\",\"value\":\"4\"}]}",
          promise("openActionSheet"));
      // Item 0 is "Edit". Idle lets the promise settle if it is resolved through the main looper.
      shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
      shadowOf(Looper.getMainLooper()).idle();

      host.module.cardReaderPostMessageWithPayload(
          "{\"actionName\":\"requestLocationPermission\"}");
      // No rationale flag is set here, so the system request is immediate. A null request would
      // throw on the next line.
      ShadowActivity.PermissionsRequest request =
          shadowOf(host.activity).getLastRequestedPermission();
      print("Permission request", Arrays.asList(request.requestedPermissions), request.requestCode);

      host.module.encryptStripeCardPin("pi_secret_1234", promise("encryptStripeCardPin"));
      host.module.setAmplitudeSessionId(System.currentTimeMillis());
      host.module.startApp();
      shadowOf(Looper.getMainLooper()).idle();
      // This reuses the lookup from AppStartTest so both agree on which view is the launch view.
      int visibility = AppStartTest.findLaunchView(host.activity).getVisibility();
      System.out.println("startApp: launch view " + (visibility == View.VISIBLE ? "VISIBLE"
          : visibility == View.INVISIBLE ? "INVISIBLE" : "GONE"));
    }
  }

  /**
   * Every call on this mock, resolve or reject, is printed with its arguments and returns null.
   */
  private static Promise promise(String method) {
    return mock(
        Promise.class,
        call -> print(method + " " + call.getMethod().getName(), call.getArguments()));
  }

  /**
   * deepToString also expands nested argument arrays. The null return lets this serve as a Mockito
   * answer.
   */
  private static Object print(String what, Object... values) {
    System.out.println(what + ": " + Arrays.deepToString(values));
    return null;
  }
}
