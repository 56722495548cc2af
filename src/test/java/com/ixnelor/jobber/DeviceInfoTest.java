package com.ixnelor.jobber;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import android.content.Context;
import android.os.Build;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

  @Test
  public void deviceInfoCarriesVersionDeviceAndStoredIds() {
    try (JsHost host = new JsHost()) {
      // commit writes synchronously, so the ids are stored before the module reads them.
      host.activity
          .getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE)
          .edit()
          .putString("appsFlyerId", "af-17")
          .putString("advertisingId", "gaid-42")
          .commit();
      // Maker, device and release joined by single spaces; the module must build it the same way.
      String deviceString = Build.MANUFACTURER + " " + Build.DEVICE + " " + Build.VERSION.RELEASE;

      ReadableMap info = resolved(promise -> host.module.getDeviceInfoAsync(promise));
      assertEquals("1.0", info.getString("version"));
      assertEquals(1, info.getInt("versionCode"));
      assertEquals(deviceString, info.getString("deviceString"));
      assertEquals("Android", info.getString("OS"));
      assertEquals("af-17", info.getString("appsFlyerId"));
      assertEquals("gaid-42", info.getString("advertisingId"));

      ReadableMap forToken = resolved(promise -> host.module.getDeviceInfoForTokenAsync(promise));
      assertEquals("1.0", forToken.getString("version"));
      assertEquals(deviceString, forToken.getString("deviceString"));

      String[] uid = new String[1];
      // The callback gets the id as its first argument.
      host.module.fetchAppsFlyerUID(args -> uid[0] = (String) args[0]);
      assertEquals("af-17", uid[0]);
    }
  }

  /**
   * Fails unless resolve was called exactly once; returns the map it got.
   */
  private static ReadableMap resolved(java.util.function.Consumer<Promise> call) {
    Promise promise = mock(Promise.class);
    call.accept(promise);
    ArgumentCaptor<ReadableMap> value = ArgumentCaptor.forClass(ReadableMap.class);
    verify(promise).resolve(value.capture());
    return value.getValue();
  }
}
