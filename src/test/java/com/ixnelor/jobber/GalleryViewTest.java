package com.ixnelor.jobber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import io.getstream.photoview.PhotoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryViewTest {

  @Test
  public void galleryPagesThroughThePhotosFromTheGivenIndex() {
    try (JsHost host = new JsHost()) {
      host.module.openGalleryView(
          "{\"photos\":[\"https://example.com/a.jpg\",\"https://example.com/b.jpg\","
              + "\"https://example.com/c.jpg\"],\"index\":1}");

      // Robolectric records the started activity instead of launching it.
      Intent intent = shadowOf(host.activity).getNextStartedActivity();
      assertEquals(GalleryView.class.getName(), intent.getComponent().getClassName());
      // The recorded intent is launched by hand so the gallery gets its extras.
      GalleryView gallery = Robolectric.buildActivity(GalleryView.class, intent).setup().get();
      JobberViewPager pager = gallery.findViewById(R.id.gallery_pager);
      assertEquals(3, pager.getAdapter().getCount());
      // Starts at index 1 from the JSON, not at 0.
      assertEquals(1, pager.getCurrentItem());
      // Each page made so far is a photo view showing the placeholder while its photo loads
      assertTrue(pager.getChildCount() > 0);
      // Child 0 is the first page created, which need not be photo 0.
      PhotoView page = (PhotoView) pager.getChildAt(0);
      assertNotNull(page.getDrawable());
      pager.setCurrentItem(2);
      assertEquals(2, pager.getCurrentItem());
    }
  }
}
