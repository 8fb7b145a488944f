/*
 * Static pass-through to WindowInsets.Builder.setInsetsIgnoringVisibility for the given type mask
 * and insets.
 */
package com.norvavel.translate;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderHelper {
    public static void setInsetsIgnoringVisibility(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }
}
