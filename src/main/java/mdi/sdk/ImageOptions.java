package mdi.sdk;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ixnelor.jobber.R;

/**
 * How the gallery loads its photos: cached on disk, with a placeholder while each one loads.
 */
public final class ImageOptions {

  /**
   * ALL caches both the source and the resized image, so paging back can reuse them.
   */
  public static final DiskCacheStrategy DISK_CACHE = DiskCacheStrategy.ALL;
  public static final int PLACEHOLDER = R.drawable.gallery_placeholder;

  private ImageOptions() {}
}
