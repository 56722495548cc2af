/*
 * Bridges React Native JavaScript to Android features: card reader actions, permission prompts,
 * device and version info, analytics, Google sign-in, action sheets and the photo gallery.
 * getInstance hands out one static instance and stores the React context, application context and
 * main activity in static fields that the other methods read. Events for JS go through
 * emitReactNativeEvent, which parks them in pendingEvents while no React instance is active;
 * initialize later replays them. UI work such as permission prompts and action sheets is posted on
 * the default EventBus or broadcast, for other code to show.
 */
package com.ixnelor.jobber;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.stripe.stripeterminal.external.models.TerminalException;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;

import mdi.sdk.ActionSheetDialog;
import mdi.sdk.AnalyticsTracker;
import mdi.sdk.AuthManager;
import mdi.sdk.CardReaderInterface;
import mdi.sdk.ErrorLogger;
import mdi.sdk.FirebaseTopics;
import mdi.sdk.JsonBundleConverter;
import mdi.sdk.PermissionRequest;
import mdi.sdk.PinEncryptor;
import mdi.sdk.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JobberWebInterface extends ReactContextBaseJavaModule {

  public static final String CONFIRMATION_DIALOG_INTENT_NAME = "confirm this please";
  private static final String OAUTH_FINISHED_EVENT_NAME = "oauthFinished";
  private static final String CARD_READER_EVENT_NAME = "cardReaderEvent";
  private static final String REACT_NATIVE_EVENT_NAME = "reactNativeEvent";
  private static final String LOG_TAG = "JOBBER_WEB_INTERFACE";
  /**
   * The instance is created eagerly when the class loads. The constructor is package-private, so
   * other code reaches the instance through getInstance.
   */
  private static final JobberWebInterface instance = new JobberWebInterface();
  /**
   * Holds one entry per event name in first-insertion order. A later event with the same name
   * replaces the earlier params but keeps the original position, so only the newest params per
   * name are replayed.
   */
  private static final LinkedHashMap<String, WritableMap> pendingEvents = new LinkedHashMap<>();
  private static Context applicationContext;
  private static MainActivity mainActivity;
  private static ReactApplicationContext reactContext;
  /**
   * Holds deep-link values until JS calls setOneLinkListenerReady.
   */
  private static WritableMap pendingAppsFlyerOneLinkParams;
  public static boolean appsFlyerOneLinkListenerReady = false;
  /**
   * Created lazily with the same callbacks by either cardReaderPostMessageWithPayload or
   * getCardReaderWebInterface, whichever runs first.
   */
  private CardReaderInterface cardReaderWebInterface;

  JobberWebInterface() {}

  /**
   * Passed to CardReaderInterface as its event callback, so reader updates reach JS as
   * "cardReaderEvent".
   */
  public void dispatchEvent(String action, JSONObject extra) {
    WritableMap eventParams = buildEventParamsFromJSONEvent(action, extra);
    emitReactNativeEvent(eventParams, CARD_READER_EVENT_NAME);
  }

  public void dispatchEvent(String action) {
    this.dispatchEvent(action, new JSONObject());
  }

  /**
   * Produces {name: "cardReaderEvent", detail: {action, extra}}. If conversion throws, "extra" is
   * omitted so JS still receives the action.
   */
  private WritableMap buildEventParamsFromJSONEvent(String actionName, JSONObject extra) {
    WritableMap event = Arguments.createMap();
    event.putString("name", CARD_READER_EVENT_NAME);

    WritableMap detail = Arguments.createMap();
    detail.putString("action", actionName);

    WritableMap detailExtra = null;
    try {
      detailExtra = JsonBundleConverter.toWritableMap(extra);
    } catch (JSONException e) {
      Log.d(LOG_TAG, "Error converting JSONObject to bundle");
      ErrorLogger.logException(e);
    }
    if (detailExtra != null) {
      detail.putMap("extra", detailExtra);
    }

    event.putMap("detail", detail);
    return event;
  }

  /**
   * Unlike the card reader event, this has no "name" key. For example, setAmplitudeSessionId(42)
   * yields detail {action: "setAmplitudeSessionId", extra: 42.0}.
   */
  private WritableMap buildReactNativeEvent(String actionName, Double detailExtra) {
    WritableMap event = Arguments.createMap();
    WritableMap detail = Arguments.createMap();
    detail.putString("action", actionName);

    if (detailExtra != null) {
      detail.putDouble("extra", detailExtra);
    }

    event.putMap("detail", detail);
    return event;
  }

  private void emitReactNativeEvent(WritableMap eventParams, String eventName) {
    // Without an active React instance the event is kept until initialize()
    if (reactContext == null || !reactContext.hasActiveReactInstance()) {
      SentryLogcatAdapter.d(LOG_TAG, "Missing React Context: " + eventName);
      // Putting by name replaces any earlier pending event with the same name.
      pendingEvents.put(eventName, eventParams);
      return;
    }

    reactContext
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, eventParams);
  }

  /**
   * If the package lookup throws, the pair falls back to ("", 0), so callers always get a result.
   */
  private Pair<String, Integer> getAppVersionDetails(Context context) {
    String version = "";
    int versionCode = 0;
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
      version = packageInfo.versionName;
      versionCode = packageInfo.versionCode;
    } catch (Exception e) {
      SentryLogcatAdapter.e(LOG_TAG, "Error getting version and versionCode", e);
    }

    return new Pair<>(version, versionCode);
  }

  private String getAppsFlyerId() {
    return getFromPreferences("appsFlyerId");
  }

  private static String getDeviceString() {

    return Build.MANUFACTURER + " " + Build.DEVICE + " " + Build.VERSION.RELEASE;
  }

  /**
   * Every preference is read from the private file "SharedPreferences", and a missing key yields
   * "". This needs applicationContext, which is set only by a getInstance call with a non-null
   * React context.
   */
  private String getFromPreferences(String preferenceName) {
    SharedPreferences sharedPreferences =
        applicationContext.getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);
    return sharedPreferences.getString(preferenceName, "");
  }

  private String getGAID() {
    return getFromPreferences("advertisingId");
  }

  /**
   * Null arguments leave the stored values untouched, so callers can pass only what they have.
   * Every call returns the same instance.
   */
  public static JobberWebInterface getInstance(
      ReactApplicationContext reactApplicationContext, MainActivity activity) {
    if (reactApplicationContext != null) {
      reactContext = reactApplicationContext;
      applicationContext = reactContext.getApplicationContext();
    }
    if (activity != null) {
      mainActivity = activity;
    }
    return instance;
  }

  private void requestBluetoothPermission() {
    String[] permissions =
        new String[] {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
    String rationale =
        "Jobber requires access to nearby bluetooth devices to collect payments via card reader";
    // The code travels with the request so the permission result can be matched to it.
    requestPermissions(permissions, 3, rationale);
  }

  private void requestLocationPermission() {
    String[] permissions = new String[] {Manifest.permission.ACCESS_FINE_LOCATION};
    String rationale =
        "Jobber requires access to your device's precise location in order to log GPS waypoints and collect payments via card reader";
    requestPermissions(permissions, 2, rationale);
  }

  private void requestPermissions(String[] permissions, int code, String rationale) {
    // True when at least one permission in the group should show a rationale. In that case the
    // rationale is broadcast; otherwise a PermissionRequest is posted for a direct prompt.
    if (shouldShowRequestPermissionRationale(permissions)) {
      // The activity shows the rationale dialog before asking again
      Intent intent = new Intent("PERMISSION_RATIONALE_ACTION");
      intent.putExtra("the_dialogs_message", rationale);
      intent.putExtra("the_permissions_we're_requesting", permissions);
      intent.putExtra("the_code_that_our_android_friend_will_give_back_to_us", code);
      applicationContext.sendBroadcast(intent);
    } else {
      PermissionRequest permissionRequest = new PermissionRequest(permissions, code);
      EventBus.getDefault().post(permissionRequest);
    }
  }

  /**
   * Stops at the first permission that needs a rationale. It reads mainActivity, so getInstance
   * must already have been given an activity.
   */
  private boolean shouldShowRequestPermissionRationale(String[] permissions) {
    boolean should = false;
    for (String permission : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, permission)) {
        should = true;
        break;
      }
    }
    return should;
  }

  private void turnOnBluetooth() {
    // From Android 12 (API S), BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions, so
    // they are requested first. Older versions ask the activity to enable Bluetooth directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      requestBluetoothPermission();
    } else {
      mainActivity.enableBluetooth();
    }
  }

  /**
   * React Native's NativeEventEmitter calls addListener and removeListeners on the module. They do
   * nothing here because events go out through the device event emitter.
   */
  @ReactMethod
  public void addListener(String eventName) {}

  @ReactMethod
  public void cardReaderPostMessageWithPayload(String message) throws TerminalException {
    if (cardReaderWebInterface == null) {
      Log.d(LOG_TAG, "No cardReaderInterface so making one");
      cardReaderWebInterface =
          new CardReaderInterface(
              applicationContext,
              this::dispatchEvent,
              this::requestLocationPermission,
              this::turnOnBluetooth);
    }
    Log.d(LOG_TAG, "Going to parse JSON" + message);
    try {
      JSONObject json = new JSONObject(message);
      // The message must be JSON with an "actionName" field, and handleAction receives the whole
      // raw string. Parse errors are logged, and JS gets no reply.
      String action = json.getString("actionName");
      cardReaderWebInterface.handleAction(action, message);
    } catch (JSONException jsonException) {
      SentryLogcatAdapter.e(LOG_TAG, "Error while parsing card Reader JSON", jsonException);
      ErrorLogger.logException(jsonException);
    }
  }

  /**
   * Sends {token} as "oauthFinished", which is queued if React is not ready yet.
   */
  public void dispatchOauthFinishedEvent(String token) {
    WritableMap event = Arguments.createMap();
    event.putString("token", token);
    emitReactNativeEvent(event, OAUTH_FINISHED_EVENT_NAME);
  }

  @ReactMethod
  public void encryptStripeCardPin(String clientSecret, Promise promise) {
    try {
      // The promise resolves with the encrypted value or rejects with whatever exception the
      // encryption throws.
      promise.resolve(PinEncryptor.encrypt(clientSecret));
    } catch (Exception e) {
      promise.reject(e);
      ErrorLogger.logException(e);
    }
  }

  @ReactMethod
  public void fetchAppsFlyerUID(Callback callback) {
    // The callback gets "" when no ID has been stored.
    callback.invoke(this.getAppsFlyerId());
  }

  public CardReaderInterface getCardReaderWebInterface() {
    if (cardReaderWebInterface == null) {
      cardReaderWebInterface =
          new CardReaderInterface(
              applicationContext,
              this::dispatchEvent,
              this::requestLocationPermission,
              this::turnOnBluetooth);
    }
    return cardReaderWebInterface;
  }

  @ReactMethod
  public void getDeviceInfoAsync(Promise promise) {
    // ANDROID_ID is reported to JS under the "UUID" key.
    String fullAndroidId =
        Settings.Secure.getString(
            applicationContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    Pair<String, Integer> result = getAppVersionDetails(applicationContext);
    String version = result.first;
    int versionCode = result.second;
    String deviceString = getDeviceString();
    String appsFlyerId;
    // Each preference read falls back to "" on an exception, so the promise still resolves with
    // the other fields.
    try {
      appsFlyerId = this.getAppsFlyerId();
    } catch (Exception e) {
      SentryLogcatAdapter.e(LOG_TAG, "Error getting AppsFlyer ID", e);
      appsFlyerId = "";
    }
    String gaid;
    try {
      gaid = this.getGAID();
    } catch (Exception e) {
      SentryLogcatAdapter.e(LOG_TAG, "Error getting GAID", e);
      gaid = "";
    }
    WritableMap deviceInfo = Arguments.createMap();
    deviceInfo.putString("manufacturer", Build.MANUFACTURER);
    deviceInfo.putString("device", Build.DEVICE);
    deviceInfo.putString("model", Build.MODEL);
    deviceInfo.putString("UUID", fullAndroidId);
    deviceInfo.putString("OS_VERSION", Build.VERSION.RELEASE);
    deviceInfo.putString("OS", "Android");
    deviceInfo.putString("version", version);
    deviceInfo.putInt("versionCode", versionCode);
    deviceInfo.putString("deviceString", deviceString);
    deviceInfo.putString("appsFlyerId", appsFlyerId);
    deviceInfo.putString("advertisingId", gaid);
    promise.resolve(deviceInfo);
  }

  @ReactMethod
  public void getDeviceInfoForTokenAsync(Promise promise) {
    // Returns only the version, versionCode and deviceString fields of getDeviceInfoAsync.
    Pair<String, Integer> result = getAppVersionDetails(applicationContext);
    String version = result.first;
    int versionCode = result.second;
    String deviceString = getDeviceString();

    WritableMap deviceInfo = Arguments.createMap();
    deviceInfo.putString("version", version);
    deviceInfo.putInt("versionCode", versionCode);
    deviceInfo.putString("deviceString", deviceString);
    promise.resolve(deviceInfo);
  }

  @ReactMethod
  public void getFirebaseOldSubscribedTopics(Promise promise) {
    try {
      // Any exception while reading or copying the topics rejects the promise after logging.
      Set<String> topicsSet = FirebaseTopics.getSubscribedTopics(applicationContext);
      WritableArray topicsArray = Arguments.createArray();
      for (String topic : topicsSet) {
        topicsArray.pushString(topic);
      }
      promise.resolve(topicsArray);
    } catch (Exception e) {
      ErrorLogger.logExceptionWithMessage(e, "Error getting firebase topics");
      promise.reject(e);
    }
  }

  @NonNull
  @Override
  public String getName() {
    return "JobberWebInterface";
  }

  @ReactMethod
  public void googleLoginClicked() {
    // Relies on MainActivity.authManager already being set; unlike logout, there is no null check
    // here.
    MainActivity.authManager.signIn();
  }

  @Override
  public void initialize() {
    super.initialize();
    if (!pendingEvents.isEmpty()) {
      for (String eventName : pendingEvents.keySet()) {
        WritableMap eventParams = pendingEvents.get(eventName);
        emitReactNativeEvent(eventParams, eventName);
      }
      pendingEvents.clear();
    }
  }

  @ReactMethod
  public void logout() {
    // Topics are cleared even when no auth manager exists; sign-out happens only for a signed-in
    // user.
    FirebaseTopics.clearTopics(applicationContext);
    AuthManager authManager = MainActivity.authManager;
    if (authManager == null) {
      return;
    }
    if (authManager.isSignedIn()) {
      MainActivity.authManager.signOut();
    }
  }

  @ReactMethod
  public void openActionSheet(String actionSheetDetails, Promise promise) {
    try {
      // Expects {title, actions: [{title, value}]}, where each value is an integer written as a
      // string. For example, actions [{title: "Edit", value: "3"}] with row 0 chosen resolves 3.
      JSONObject details = new JSONObject(actionSheetDetails);
      JSONArray actions = details.getJSONArray("actions");
      String title = details.getString("title");

      CharSequence[] items = new CharSequence[actions.length()];
      // Captured by the listener to map the chosen row index back to its value.
      final int[] values = new int[actions.length()];
      for (int i = 0; i < actions.length(); i++) {
        items[i] = actions.getJSONObject(i).getString("title");
        values[i] = Integer.parseInt(actions.getJSONObject(i).getString("value"));
      }
      ActionSheetDialog actionSheetDialog =
          new ActionSheetDialog(
              title,
              items,
              new ActionSheetDialog.ActionSheetListener() {
                @Override
                public void onComplete(int resultIndex) {
                  // -1 means the sheet was dismissed without a choice
                  if (resultIndex == -1) {
                    promise.reject("Cancel", "Cancelled by user");
                  } else {
                    promise.resolve(values[resultIndex]);
                  }
                }
              });

      // The dialog is posted on EventBus for a subscriber to show. The promise settles only when
      // onComplete runs.
      EventBus.getDefault().post(actionSheetDialog);
    } catch (JSONException e) {
      String errorTitle = "Error";
      String errorMessage = "Exception throw trying to deserialize JSON data";
      String shortErrorMessage = "Error trying to deserialize JSON data";
      SentryLogcatAdapter.e(LOG_TAG, shortErrorMessage, e);
      // JSON errors reject with the code "Error".
      promise.reject(errorTitle, errorMessage);
    }
  }

  @ReactMethod
  public void openGalleryView(String thePhotos) {
    try {
      JSONObject albumMetaData = new JSONObject(thePhotos);
      // Expects {photos: [url, ...], index: n}, which is passed to GalleryView as its "images" and
      // "index" extras. Malformed input is logged, and no gallery opens.
      JSONArray photos = albumMetaData.getJSONArray("photos");

      int photoCount = photos.length();
      ArrayList<String> photoUrls = new ArrayList<>();
      for (int k = 0; k < photoCount; k++) {
        photoUrls.add(photos.getString(k));
      }

      int startIndex = albumMetaData.getInt("index");

      Intent displayPhotos = new Intent(applicationContext, GalleryView.class);
      displayPhotos.putStringArrayListExtra("images", photoUrls);
      displayPhotos.putExtra("index", startIndex);
      // Started from the activity rather than applicationContext, so no NEW_TASK flag is needed.
      mainActivity.startActivity(displayPhotos);

    } catch (JSONException e) {
      String shortErrorMessage = "Error Loading pictures: ";
      SentryLogcatAdapter.e(LOG_TAG, shortErrorMessage, e);
    }
  }

  @ReactMethod
  public void recordAmplitudeEvent(String amplitudeRaw) {
    String eventName = null;
    JSONObject customAttributes = null;
    try {
      JSONObject json = new JSONObject(amplitudeRaw);
      eventName = json.getString("name");
      customAttributes = json.getJSONObject("customAttributes");
    } catch (JSONException e) {
      ErrorLogger.logContext("Attempted JSON to record an event with", amplitudeRaw);
      ErrorLogger.logException(e);
      String message = "Error trying to deserialize JSON Data";
      SentryLogcatAdapter.e(LOG_TAG, message, e);
    }

    // Tracking happens only when both "name" and the "customAttributes" object parsed; otherwise
    // the event is dropped after logging.
    if (eventName != null && customAttributes != null) {
      AnalyticsTracker.trackEvent(eventName, customAttributes);
    }
  }

  @ReactMethod
  public void removeListeners(Integer count) {}

  @ReactMethod
  public void session(String session) {
    try {
      JSONObject json = new JSONObject(session);
      // The parsed session object is handed to SessionManager through setUserDetails.
      setUserDetails(json);
    } catch (JSONException jsonException) {
      ErrorLogger.logContext("Attempted JSON for the session", session);
      ErrorLogger.logException(jsonException);
      String message =
          "An error occurred when trying to set the access token on the client api.";
      SentryLogcatAdapter.e(LOG_TAG, message, jsonException);
    }
  }

  public void setAmplitudeSessionId(long sessionId) {
    // WritableMap has no long type, so the id is sent as a double, which holds integers exactly up
    // to 2^53.
    WritableMap event = buildReactNativeEvent("setAmplitudeSessionId", (double) sessionId);
    emitReactNativeEvent(event, REACT_NATIVE_EVENT_NAME);
  }

  @ReactMethod
  public void setOneLinkListenerReady() {
    // The flag is set and any parked deep-link values are sent once, then cleared so they are not
    // re-sent.
    appsFlyerOneLinkListenerReady = true;
    if (pendingAppsFlyerOneLinkParams != null) {
      emitReactNativeEvent(pendingAppsFlyerOneLinkParams, "deepLinkValues");
      pendingAppsFlyerOneLinkParams = null;
    }
  }

  public void setPendingAppsFlyerOneLinkParams(WritableMap deepLinkValues) {
    // Null is ignored so that an already parked value is not erased; a later non-null value
    // replaces it.
    if (deepLinkValues != null) {
      pendingAppsFlyerOneLinkParams = deepLinkValues;
    }
  }

  void setUserDetails(JSONObject userDetails) {
    SessionManager.setUserDetails(userDetails);
  }

  @ReactMethod
  public void startApp() {
    // Requires mainActivity, which is set through getInstance.
    mainActivity.startApp();
  }
}
