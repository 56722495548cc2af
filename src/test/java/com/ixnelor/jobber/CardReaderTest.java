package com.ixnelor.jobber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CardReaderTest {

  @Test
  public void actionIsCarriedOutAndItsEventKeptUntilReactRuns() throws Exception {
    try (JsHost host = new JsHost()) {
      host.module.cardReaderPostMessageWithPayload(
          "{\"actionName\":\"requestLocationPermission\"}");

      ShadowActivity.PermissionsRequest request =
          shadowOf(host.activity).getLastRequestedPermission();
      assertArrayEquals(
          new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
      // 2 is the request code the module uses for location.
      assertEquals(2, request.requestCode);
      // No event is emitted yet, because React has no active instance.
      verify(host.emitter, never()).emit(anyString(), any());

      host.reactIsRunning();
      // initialize is where the held event must go out once React runs.
      host.module.initialize();
      ArgumentCaptor<WritableMap> event = ArgumentCaptor.forClass(WritableMap.class);
      verify(host.emitter).emit(eq("cardReaderEvent"), event.capture());
      // The payload repeats the event name under name, with the action under detail.
      assertEquals("cardReaderEvent", event.getValue().getString("name"));
      ReadableMap detail = event.getValue().getMap("detail");
      assertEquals("requestLocationPermission", detail.getString("action"));
    }
  }

  @Test
  public void unknownActionIsReportedBack() throws Exception {
    try (JsHost host = new JsHost()) {
      host.reactIsRunning();
      // CardReaderInterface does not handle collectPayment, so it is reported as
      // unsupportedAction.
      host.module.cardReaderPostMessageWithPayload("{\"actionName\":\"collectPayment\"}");

      ArgumentCaptor<WritableMap> event = ArgumentCaptor.forClass(WritableMap.class);
      verify(host.emitter).emit(eq("cardReaderEvent"), event.capture());
      ReadableMap detail = event.getValue().getMap("detail");
      assertEquals("unsupportedAction", detail.getString("action"));
      assertEquals("collectPayment", detail.getMap("extra").getString("actionName"));
    }
  }

  @Test
  public void messageWithoutActionNameIsLoggedAndDropped() throws Exception {
    try (JsHost host = new JsHost()) {
      host.reactIsRunning();
      // The key is action, not actionName, so nothing is requested, nothing is emitted, and the
      // error is logged.
      host.module.cardReaderPostMessageWithPayload("{\"action\":\"requestLocationPermission\"}");

      assertNull(shadowOf(host.activity).getLastRequestedPermission());
      verify(host.emitter, never()).emit(anyString(), any());
      // The tag and the message must match the module's log line exactly.
      assertTrue(
          ShadowLog.getLogsForTag("JOBBER_WEB_INTERFACE").stream()
              .anyMatch(log -> log.msg.equals("Error while parsing card Reader JSON")));
    }
  }
}
