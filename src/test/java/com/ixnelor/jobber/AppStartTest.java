package com.ixnelor.jobber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void launcherComesUpWithTheModuleAndLeavesTheLaunchViewOnStartApp() {
    try (JsHost host = new JsHost()) {
      assertEquals("JobberWebInterface", host.module.getName());
      // A call with two nulls must return the instance the package created.
      assertSame(host.module, JobberWebInterface.getInstance(null, null));
      assertNotNull(MainActivity.authManager);

      TextView launchView = findLaunchView(host.activity);
      assertEquals(View.VISIBLE, launchView.getVisibility());
      host.module.startApp();
      // startApp posts to the UI thread, and idling runs the post.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.GONE, launchView.getVisibility());
    }
  }

  /**
   * addContentView adds the launch view after React's, so it is the last child of content.
   */
  static TextView findLaunchView(MainActivity activity) {
    ViewGroup content = activity.findViewById(android.R.id.content);
    return (TextView) content.getChildAt(content.getChildCount() - 1);
  }
}
