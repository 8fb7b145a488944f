/*
 * Turns on light status-bar appearance through a window insets controller.
 */
package com.norvavel.translate;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    // 8 is APPEARANCE_LIGHT_STATUS_BARS
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // The mask equals the value, so other appearance bits stay unchanged.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }
}
