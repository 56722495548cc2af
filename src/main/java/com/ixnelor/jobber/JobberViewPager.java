package com.ixnelor.jobber;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The gallery's pager, inflated from gallery_layout.
 */
public class JobberViewPager extends ViewPager {

  /**
   * This two-argument constructor is the one layout inflation calls.
   */
  public JobberViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
