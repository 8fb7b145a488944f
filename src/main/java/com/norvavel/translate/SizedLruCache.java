/*
 * Measures each entry by its resource's getSize(), counting a null entry as 1, passes removed
 * resources to the listener's recycler, and shrinks when the system asks it to trim memory.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A {@link SizedCache} that uses the size of individual {@link ResourceHolder2}s to determine
 * how large each item in the cache is.
 * 实现MemoryCacheCallback接口
 */
public final class SizedLruCache extends SizedCache implements MemoryCacheCallback {
  /**
   * Cast to ResourceLoadEngine in onItemRemoved, so any other Callback throws ClassCastException;
   * while null, removed resources are dropped without recycling.
   */
  public Callback listener;

  public SizedLruCache(long size) {
    super(size);
  }

  @Override
  public final int sizeOf(@Nullable Object item) {
    ResourceHolder2 resource = (ResourceHolder2) item;
    return resource == null ? 1 : resource.getSize();
  }

  @Override
  public final void onItemRemoved(@NonNull Object key, @Nullable Object oldValue) {
    ResourceHolder2 resource = (ResourceHolder2) oldValue;
    Callback callback = listener;
    if (callback != null && (resource != null)) {
    	// 其定义在ResourceRecycler类中
      ((ResourceLoadEngine) callback).resourceRecycler.recycle(resource, true);
    }
  }

  @SuppressLint("InlinedApi")
  public final void trimMemory(int level) {
    // BACKGROUND and above empty the cache; UI_HIDDEN up to below BACKGROUND, or RUNNING_CRITICAL,
    // halve it, so a maxSize of 100 trims to 50; other levels do nothing.
    if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
      trimToSize(0L);
    } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
      long currentMaxSize;
      synchronized (this) {
        currentMaxSize = maxSize;
      }
      trimToSize(currentMaxSize / 2L);
    }
  }
}
