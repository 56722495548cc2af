package com.ixnelor.jobber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PermissionsTest {

  @Test
  public void rationaleIsShownBeforeTheSystemIsAsked() throws Exception {
    try (JsHost host = new JsHost()) {
      // With the rationale flag set, the module must show its dialog first and ask the system only
      // after the positive button.
      shadowOf(host.activity.getPackageManager())
          .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
      host.module.cardReaderPostMessageWithPayload(
          "{\"actionName\":\"requestLocationPermission\"}");
      // The dialog is posted to the main looper, so it exists only after idle.
      shadowOf(Looper.getMainLooper()).idle();

      assertNull(shadowOf(host.activity).getLastRequestedPermission());
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(
          "Jobber requires access to your device's precise location in order to log GPS waypoints"
              + " and collect payments via card reader",
          shadowOf(dialog).getMessage().toString());
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();

      ShadowActivity.PermissionsRequest request =
          shadowOf(host.activity).getLastRequestedPermission();
      assertArrayEquals(
          new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
      // The test pins request code 2 for location and code 3 for Bluetooth below.
      assertEquals(2, request.requestCode);
    }
  }

  /**
   * These permissions exist only from API 31, so this holds only when Robolectric runs at that
   * level or above.
   */
  @Test
  public void bluetoothPermissionsAreAskedForFromAndroid12() throws Exception {
    try (JsHost host = new JsHost()) {
      // The request is read without idling the looper, so the module must make it without posting.
      host.module.cardReaderPostMessageWithPayload("{\"actionName\":\"turnOnBluetooth\"}");

      ShadowActivity.PermissionsRequest request =
          shadowOf(host.activity).getLastRequestedPermission();
      assertArrayEquals(
          new String[] {
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN
          },
          request.requestedPermissions);
      assertEquals(3, request.requestCode);
    }
  }

  @Test
  public void enableBluetoothAsksTheSystemToTurnItOn() {
    try (JsHost host = new JsHost()) {
      host.activity.enableBluetooth();

      // getNextStartedActivity sees intents from both startActivity and startActivityForResult.
      assertEquals(
          BluetoothAdapter.ACTION_REQUEST_ENABLE,
          shadowOf(host.activity).getNextStartedActivity().getAction());
    }
  }
}
