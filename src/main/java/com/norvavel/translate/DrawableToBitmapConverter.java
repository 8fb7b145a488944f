/*
 * Turns a Drawable into a bitmap resource, pairing the bitmap with the pool that may take it back.
 * A BitmapDrawable's own bitmap is reused under a pool that never takes bitmaps back. An
 * Animatable yields a null bitmap. Any other drawable is drawn into a new ARGB_8888 bitmap from
 * bitmapPool, sized from its intrinsic size or from the requested size.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.concurrent.locks.Lock;

public final class DrawableToBitmapConverter {
    // Pool that never takes bitmaps back, used when the bitmap must not be recycled.
    public static final BitmapPoolAdapter2 NO_OP_POOL = new BitmapPoolAdapter2() {
        @Override
        public final void put(Bitmap bitmap) {}
    };

    @Nullable
    public static BitmapResource2 convert(BitmapPool2 bitmapPool, Drawable drawable, int i, int i2) {
        // z records whether the bitmap came from bitmapPool; when false, the pool is swapped for
        // NO_OP_POOL at the end.
        boolean z;
        Bitmap bitmap;
        Drawable current = drawable.getCurrent();
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
            // The bitmap belongs to the drawable, so it must not be handed back to a pool.
            z = false;
        } else if (current instanceof Animatable) {
            bitmap = null;
            z = false;
        } else {
            // A size is usable when it was requested or the drawable has a positive intrinsic
            // size. Integer.MIN_VALUE means no requested size, so MIN_VALUE width with intrinsic
            // width 0 yields a null bitmap.
            if (i != Integer.MIN_VALUE || current.getIntrinsicWidth() > 0) {
                if (i2 != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                    // A positive intrinsic size wins over the requested one: asking for 100x50
                    // with intrinsic 24x-1 draws at 24x50.
                    if (current.getIntrinsicWidth() > 0) {
                        i = current.getIntrinsicWidth();
                    }
                    if (current.getIntrinsicHeight() > 0) {
                        i2 = current.getIntrinsicHeight();
                    }
                    Lock wlock = FitCenterUtil.BITMAP_DRAWABLE_LOCK;
                    // Drawing runs under the shared FitCenterUtil lock, and finally releases it
                    // even when draw throws.
                    wlock.lock();
                    Bitmap e = bitmapPool.obtain(i, i2, Bitmap.Config.ARGB_8888);
                    try {
                        Canvas canvas = new Canvas(e);
                        current.setBounds(0, 0, i, i2);
                        current.draw(canvas);
                        // Detaches the bitmap from the canvas once drawing is done.
                        canvas.setBitmap(null);
                    } finally {
                        wlock.unlock();
                    }
                    z = true;
                    bitmap = e;
                } else {
                    if (Log.isLoggable("DrawableToBitmap", 5)) {
                        current.toString();
                    }
                    bitmap = null;
                    z = true;
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    current.toString();
                }
                bitmap = null;
                z = true;
            }
        }
        if (!z) {
            bitmapPool = NO_OP_POOL;
        }
        // In the null-bitmap branches z is true, so the caller's pool is passed along with a null
        // bitmap.
        return BitmapResource2.obtain(bitmap, bitmapPool);
    }
}
