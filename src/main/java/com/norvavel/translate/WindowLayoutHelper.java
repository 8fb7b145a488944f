/*
 * Sets the layout params' display cutout mode field to the value 1.
 */
package com.norvavel.translate;

import android.view.WindowManager;

public final class WindowLayoutHelper {
    public static void enableShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }
}
