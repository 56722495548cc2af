package com.ixnelor.jobber;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.react.ReactActivity;

import mdi.sdk.ActionSheetDialog;
import mdi.sdk.AuthManager;
import mdi.sdk.PermissionRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher. It shows the React view, and what JobberWebInterface posts on the event bus or
 * broadcasts.
 */
public class MainActivity extends ReactActivity {

  /**
   * Static so code outside the activity can reach it; each onCreate replaces it.
   */
  public static AuthManager authManager;
  /**
   * Covers the React view until JS calls startApp.
   */
  private View launchView;

  /**
   * The sender supplies the message, the permissions and the request code as extras.
   */
  private final BroadcastReceiver permissionRationaleReceiver =
      new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
          String[] permissions = intent.getStringArrayExtra("the_permissions_we're_requesting");
          // A missing code falls back to 0, and the permission result then comes back under 0.
          int code =
              intent.getIntExtra("the_code_that_our_android_friend_will_give_back_to_us", 0);
          // The system is asked only once the user has read why
          new AlertDialog.Builder(MainActivity.this)
              .setMessage(intent.getStringExtra("the_dialogs_message"))
              .setPositiveButton(
                  android.R.string.ok,
                  (dialog, which) ->
                      ActivityCompat.requestPermissions(MainActivity.this, permissions, code))
              .show();
        }
      };

  @Override
  protected String getMainComponentName() {
    return "Jobber";
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Hands the activity to the shared module; the React context is null here and comes from
    // JobberPackage.
    JobberWebInterface.getInstance(null, this);
    authManager = new AuthManager(this);
    // Inflated without a parent, so addContentView supplies the layout params. Added after the
    // React view, it sits on top of it.
    launchView = getLayoutInflater().inflate(R.layout.launch_screen, null);
    addContentView(
        launchView,
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Not exported, so only broadcasts from this app reach the receiver.
    ContextCompat.registerReceiver(
        this,
        permissionRationaleReceiver,
        new IntentFilter("PERMISSION_RATIONALE_ACTION"),
        ContextCompat.RECEIVER_NOT_EXPORTED);
    // Registered last; onDestroy undoes both registrations.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    // Unregistered before super.onDestroy, so no event reaches an activity that is being torn
    // down.
    EventBus.getDefault().unregister(this);
    unregisterReceiver(permissionRationaleReceiver);
    super.onDestroy();
  }

  /**
   * MAIN thread mode because permission requests and dialogs need the UI thread, whatever thread
   * posted the event.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPermissionRequest(PermissionRequest request) {
    ActivityCompat.requestPermissions(this, request.getPermissions(), request.getCode());
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onActionSheet(ActionSheetDialog actionSheetDialog) {
    actionSheetDialog.show(this);
  }

  /**
   * Below Android 12 the app may ask the system to turn Bluetooth on.
   */
  public void enableBluetooth() {
    startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
  }

  /**
   * Ends the launch state: JS is ready, so the React view shows.
   */
  public void startApp() {
    // Callers need not be on the UI thread, because the change is posted there.
    runOnUiThread(() -> launchView.setVisibility(View.GONE));
  }
}
