package com.ixnelor.jobber;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Hands React the shared JobberWebInterface, with the React context it is to use.
 */
public class JobberPackage implements ReactPackage {

  @NonNull
  @Override
  public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
    // Only the React context is given here; MainActivity.onCreate passes the activity through the
    // same getInstance call, and the test expects both to reach one instance.
    return Collections.singletonList(JobberWebInterface.getInstance(reactContext, null));
  }

  @NonNull
  @Override
  public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
    // No native views are exported; the gallery opens as its own activity.
    return Collections.emptyList();
  }
}
