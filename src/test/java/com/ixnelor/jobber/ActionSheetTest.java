package com.ixnelor.jobber;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.facebook.react.bridge.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionSheetTest {

  /**
   * The values are strings in the JSON, yet the promise is expected to resolve with the number.
   */
  private static final String SHEET =
      "{\"title\":\"Job\",\"actions\":[{\"title\":\"Edit\",\"value\":\"7\"},"
          + "{\"title\":\"Delete\",\"value\":\"9\"}]}";

  @Test
  public void choiceResolvesWithItsActionNumber() {
    try (JsHost host = new JsHost()) {
      Promise promise = mock(Promise.class);
      host.module.openActionSheet(SHEET, promise);

      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      // Item 1 is Delete, so the promise must get its value, 9.
      shadowOf(dialog).clickOnItem(1);
      // Runs the handlers queued on the main looper before verifying.
      shadowOf(Looper.getMainLooper()).idle();
      verify(promise).resolve(9);
    }
  }

  @Test
  public void dismissalRejectsWithCancel() {
    try (JsHost host = new JsHost()) {
      Promise promise = mock(Promise.class);
      host.module.openActionSheet(SHEET, promise);

      // cancel fires the cancel listener, which reports -1; dismiss would not.
      ShadowAlertDialog.getLatestAlertDialog().cancel();
      shadowOf(Looper.getMainLooper()).idle();
      verify(promise).reject("Cancel", "Cancelled by user");
      verify(promise, never()).resolve(any());
    }
  }

  @Test
  public void badJsonRejects() {
    try (JsHost host = new JsHost()) {
      Promise promise = mock(Promise.class);
      // Without an actions array the module must reject rather than show a sheet.
      host.module.openActionSheet("{\"title\":\"Job\"}", promise);

      verify(promise).reject("Error", "Exception throw trying to deserialize JSON data");
    }
  }
}
