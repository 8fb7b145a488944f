/*
 * Base drawable that keeps one Paint, set up in the constructor as an anti-aliased fill. It passes
 * alpha and color filter changes on to that Paint for subclasses that draw.
 */
package com.norvavel.translate;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class PlaceholderDrawable extends Drawable {
    public final Paint paint = new Paint();

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, the value Android expects when pixels may be partly
        // transparent.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
        paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public PlaceholderDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(-5592406);
    }
}
