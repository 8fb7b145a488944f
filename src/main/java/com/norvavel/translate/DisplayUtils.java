/*
 * Pixel and screen-size helpers for layout code. dpToPx scales by the application's display
 * metrics and rounds to the nearest pixel. The screen getters read the default display's metrics
 * and return separate sentinels: 0 when the window service is unavailable on older releases, and
 * -1 when no display is returned.
 */
package com.norvavel.translate;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public final class DisplayUtils {
  public static int dpToPx(float dip) {
    // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at density
    // 2.625 gives 26.25, plus 0.5 is 26.75, which casts to 26.
    return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dip, AppContextHolder.getAppContext().getResources().getDisplayMetrics()) + 0.5F);
  }

  public static int getScreenWidth(@NonNull Context context) {
    WindowManager wm = null;
    int version = Build.VERSION.SDK_INT;
    Display display;
    // From API 30 the default display comes from the display service (Context.getDisplay throws
    // for a Service, which has no display of its own); older devices query the window service.
    if (version >= Build.VERSION_CODES.R) {
      display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
    } else {
      wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      if (wm == null) {
        return 0;
      }
      display = wm.getDefaultDisplay();
    }
    if (display == null) {
      return -1;
    }
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    return metrics.widthPixels;
  }

  public static int getScreenHeight(@NonNull Context context) {
    WindowManager wm = null;
    int version = Build.VERSION.SDK_INT;
    Display display;
    // Same branching and sentinels as getScreenWidth; only the reported dimension differs.
    if (version >= Build.VERSION_CODES.R) {
      display = context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY);
    } else {
      wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
      if (wm == null) {
        return 0;
      }
      display = wm.getDefaultDisplay();
    }
    if (display == null) {
      return -1;
    }
    DisplayMetrics metrics = new DisplayMetrics();
    display.getMetrics(metrics);
    return metrics.heightPixels;
  }

  public static int getStatusBarHeight(@NonNull Context context) {
    // Looks up the platform's own dimension by name. An id of 0 means not found, so the method
    // returns 0 instead of throwing.
    int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
  }
}
