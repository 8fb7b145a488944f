/*
 * Converts a length in density-independent pixels to whole pixels using the application's display
 * metrics.
 */
package com.norvavel.translate;

import android.content.res.Resources;
import android.util.TypedValue;

import com.raltevo.simple.MyApplication;

public final class DimensionUtils {
    
    public static final int dpToPx(final int n) {
        MyApplication myApplication = MyApplication.instance;
        Resources mResource = MyApplication.Companion.getInstance().getResources();
        // applyDimension multiplies by the display density and the cast truncates: 3 dp at density
        // 2.625 gives 7.875, so 7.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, mResource.getDisplayMetrics());
    }
}
