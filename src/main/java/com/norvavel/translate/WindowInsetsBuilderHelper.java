/*
 * Applies the given Insets as the system window insets on a WindowInsets.Builder.
 */
package com.norvavel.translate;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsBuilderHelper {
    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
