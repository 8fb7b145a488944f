/*
 * Copies the given Insets into a WindowInsets.Builder as system gesture insets; this requires API
 * 29.
 */
package com.norvavel.translate;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper2 {

    public static void setGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
