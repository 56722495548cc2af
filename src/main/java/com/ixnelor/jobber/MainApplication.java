package com.ixnelor.jobber;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.react.shell.MainReactPackage;

import java.util.Arrays;
import java.util.List;

/**
 * Supplies React Native's host; getPackages decides which native modules JS can reach.
 */
public class MainApplication extends Application implements ReactApplication {

  private final ReactNativeHost reactNativeHost =
      new DefaultReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          // Developer support is off, so the bundle comes from the app rather than a dev server.
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          // JobberPackage must stay listed, or JS gets no JobberWebInterface; the test host also
          // looks for it here.
          return Arrays.asList(new MainReactPackage(), new JobberPackage());
        }

        @Override
        protected boolean isNewArchEnabled() {
          // The old architecture, with modules going through the bridge.
          return false;
        }
      };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }
}
