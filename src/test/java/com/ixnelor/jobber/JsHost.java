package com.ixnelor.jobber;

import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.spy;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import com.facebook.soloader.SoLoader;

import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Does React Native's part where its JS runtime and native libraries cannot run: starts
 * MainActivity through the app, makes the React context, hands it to the package the app
 * registered, and stands in for the native map classes. Events JS would get land in emitter.
 */
final class JsHost implements AutoCloseable {

  final MainActivity activity;
  final ReactApplicationContext reactContext;
  final RCTDeviceEventEmitter emitter = mock(RCTDeviceEventEmitter.class);
  final JobberWebInterface module;
  private final ActivityController<MainActivity> controller;
  private final MockedStatic<Arguments> arguments;

  JsHost() {
    // Keeps SoLoader from loading native libraries, which cannot run on the JVM.
    SoLoader.setInTestMode();
    ReactNativeFeatureFlagsForTests.INSTANCE.setUp();
    // Arguments would build native-backed maps, so plain Java maps stand in for them. Closed in
    // close() so the static mock does not leak into the next test.
    arguments = mockStatic(Arguments.class);
    arguments.when(Arguments::createMap).thenAnswer(invocation -> new JavaOnlyMap());
    arguments.when(Arguments::createArray).thenAnswer(invocation -> new JavaOnlyArray());
    // setup runs onCreate, so the activity reaches the module before the package creates it.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    MainApplication application = (MainApplication) activity.getApplication();
    // A spy, so getJSModule and hasActiveReactInstance can be stubbed.
    reactContext = spy(new BridgeReactContext(application));
    doReturn(emitter).when(reactContext).getJSModule(RCTDeviceEventEmitter.class);
    JobberWebInterface created = null;
    // Goes through the app's own package list, so a JobberPackage missing from MainApplication
    // leaves module null.
    for (ReactPackage reactPackage :
        application.getReactNativeHost().getReactInstanceManager().getPackages()) {
      if (reactPackage instanceof JobberPackage) {
        created = (JobberWebInterface) reactPackage.createNativeModules(reactContext).get(0);
      }
    }
    module = created;
  }

  /** From here on React has a running instance, so events reach the emitter. */
  void reactIsRunning() {
    doReturn(true).when(reactContext).hasActiveReactInstance();
  }

  @Override
  public void close() {
    // Destroying runs onDestroy, which unregisters the activity before the next test registers a
    // new one.
    controller.pause().stop().destroy();
    arguments.close();
  }
}
