/*
 * Sizes three memory budgets from device facts: an array pool, a bitmap pool and a memory cache.
 * The total allowed is the app's memory class scaled by 0.4, or by 0.33 on low-RAM devices, and
 * the array pool takes 4 MiB or 2 MiB of that first. The bitmap pool aims at two full screens of
 * 4-byte pixels and the cache at cacheScale screens. The Builder gathers the context,
 * ActivityManager and display metrics and picks cacheScale.
 */
package com.norvavel.translate;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
	public final int bitmapPoolSizeBytes;
	public final int memoryCacheSizeBytes;
	public final int arrayPoolSizeBytes;

	public MemorySizeCalculator(MemorySizeCalculator.Builder builder) {
		Context context = builder.context;
		ActivityManager activityManager = builder.activityManager;
		arrayPoolSizeBytes = activityManager.isLowRamDevice() ? 2097152 : 4194304;
		// getMemoryClass reports megabytes, hence the 1024 * 1024 factor before the 0.4 or 0.33
		// share.
		int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
		DisplayMetrics metrics = builder.displayHolder.metrics;
		// Screen bytes at 4 bytes per pixel; for example, a 1080 by 2400 display gives 10368000.
		float screenSize = metrics.widthPixels * metrics.heightPixels * 4;
		int targetMemoryCacheSize = Math.round(builder.cacheScale * screenSize);
		int targetBitmapPoolSize = Math.round(2.0f * screenSize);
		int availableSize = maxSize - arrayPoolSizeBytes;
		// Example, not low-RAM, memory class 256: maxSize is 107374182 and available is 103179878.
		// With a screen of 10368000 and cacheScale 4, the targets are 20736000 and 41472000, whose
		// sum of 62208000 fits.
		if (targetBitmapPoolSize + targetMemoryCacheSize <= availableSize) {
			bitmapPoolSizeBytes = targetBitmapPoolSize;
			memoryCacheSizeBytes = targetMemoryCacheSize;
		} else {
			// Not enough room: split the available size proportionally
			float part = availableSize / (builder.cacheScale + 2.0f);
			// With 30000000 available and cacheScale 4, part is 5000000, giving a 10000000 bitmap
			// pool and a 20000000 cache, the same 2 : cacheScale ratio as the targets.
			float bitmapPoolPart = part * 2.0f;
			bitmapPoolSizeBytes = Math.round(bitmapPoolPart);
			memoryCacheSizeBytes = Math.round(part * builder.cacheScale);
		}
		if (Log.isLoggable("MemorySizeCalculator", 3)) {
			Formatter.formatFileSize(context, bitmapPoolSizeBytes);
			Formatter.formatFileSize(context, memoryCacheSizeBytes);
			Formatter.formatFileSize(context, arrayPoolSizeBytes);
			Formatter.formatFileSize(context, maxSize);
			activityManager.getMemoryClass();
			activityManager.isLowRamDevice();
		}
	}

	public static final class DisplayMetricsHolder {
		public final DisplayMetrics metrics;

		public DisplayMetricsHolder(DisplayMetrics metrics) {
			this.metrics = metrics;
		}
	}

	public static final class Builder {
		public final Context context;
		public final DisplayMetricsHolder displayHolder;
		public final ActivityManager activityManager;
		public float cacheScale = defaultMultiplier;
		/**
		 * Four screens of cache below API 26 and one from API 26 on; being static, it is set
		 * before any Builder reads it.
		 */
		public static final int defaultMultiplier = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

		public Builder(Context context) {
			this.context = context;
			this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			this.displayHolder = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());
			// Low-RAM devices on API 26 and later get no memory cache. cacheScale 0 makes the
			// cache target 0, and in the fallback split part is available / 2, so the whole
			// remainder goes to the bitmap pool.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
				cacheScale = 0.0f;
			}
		}
	}

}
