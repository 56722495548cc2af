/*
 * Shows a full-screen, swipeable gallery of the image URLs passed in the launching intent's
 * "images" list, opening on the page given by the "index" extra (default 0). onCreate hands the
 * list to an inner PagerAdapter, which builds one zoomable PhotoView per page and loads its image
 * with Glide. onResume hides the system bars and onPause restores them, so the bars stay hidden
 * only while this activity is in the foreground.
 */
package com.ixnelor.jobber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import io.getstream.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

import mdi.sdk.ImageOptions;

public class GalleryView extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gallery_layout);

    Intent intent = getIntent();
    ArrayList<String> photos = intent.getStringArrayListExtra("images");
    int index = intent.getIntExtra("index", 0);

    JobberViewPager photoViewPager = findViewById(R.id.gallery_pager);
    // The intent must carry the "images" list, because the adapter reads its size and entries
    // directly with no null check.
    photoViewPager.setAdapter(new ImagePagerAdapter(photos));
    // The page is selected after the adapter is attached, because the pager only knows the page
    // count once the adapter exists.
    photoViewPager.setCurrentItem(index);
  }

  /**
   * Each page is a single PhotoView, and that view is also the key object the pager tracks.
   */
  private class ImagePagerAdapter extends PagerAdapter {

    private List<String> images;

    public ImagePagerAdapter(List<String> images) {
      this.images = images;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // A new view is made each time the pager asks for a page, and destroyItem removes it when
      // the page leaves the pager's retained range.
      PhotoView photoView = new PhotoView(GalleryView.this);
      photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      Glide.with(GalleryView.this)
          .load(images.get(position))
          .diskCacheStrategy(ImageOptions.DISK_CACHE)
          .placeholder(ImageOptions.PLACEHOLDER)
          .fitCenter()
          .into(photoView);

      // The returned view is the page key, which isViewFromObject matches by identity.
      container.addView(photoView, 0);
      return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The cast works because PhotoView is an ImageView subclass, and every key comes from
      // instantiateItem.
      container.removeView((ImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      return view == object;
    }

    @Override
    public int getCount() {
      return images.size();
    }
  }

  // Full-screen immersive mode while the gallery is visible
  private void hideSystemUi() {
    // With IMMERSIVE, the hidden bars return only when the user swipes from an edge. The LAYOUT
    // flags lay the content out as if the bars were absent, so it does not shift when they appear.
    getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  private void showSystemUi() {
    // The layout flags stay set and only the hide flags are dropped, so the bars reappear over
    // content that keeps its size.
    getWindow()
        .getDecorView()
        .setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
  }

  @Override
  protected void onPause() {
    super.onPause();
    showSystemUi();
  }

  @Override
  protected void onResume() {
    super.onResume();
    hideSystemUi();
  }
}
