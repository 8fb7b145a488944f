/*
 * GradientDrawable subclass that adds no behavior of its own.
 */
package com.norvavel.translate;

import android.graphics.drawable.GradientDrawable;

public final class RoundedGradientDrawable extends GradientDrawable {
}
