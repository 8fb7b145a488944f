/* Stand-in for com.github.chrisbanes.photoview.PhotoView (not served): an ImageView that shows its
 * image fit-centred, zooms on double tap between the minimum and medium scale, pans on drag, and
 * reports single taps to an OnViewTapListener. Called members only. */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /** The attacher (R8-renamed field). */
    public PhotoViewAttacher a_4;
    private OnViewTapListener viewTapListener;
    private final GestureDetector gestures;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a_4 = new PhotoViewAttacher(this);
        super.setScaleType(ScaleType.MATRIX);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewTapListener != null) viewTapListener.onViewTap(PhotoView.this, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // This stub only toggles between medium and minimum scale, at once and without
                // animation; the library's PhotoView steps from minimum to medium to maximum, then
                // back to minimum.
                a_4.scale(a_4.getScale() < a_4.midScale ? a_4.midScale : a_4.minScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Unlike the library, the pan is not held inside the image's bounds.
                a_4.c_4.postTranslate(-dx, -dy);
                a_4.update();
                return true;
            }
        });
    }

    public PhotoViewAttacher getAttacher() {
        return a_4;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /**
     * These scale setters store any value; the library's throw IllegalArgumentException unless
     * minimum < medium < maximum.
     */
    public void setMinimumScale(float scale) {
        a_4.minScale = scale;
    }

    public float getMinimumScale() {
        return a_4.minScale;
    }

    public void setMediumScale(float scale) {
        a_4.midScale = scale;
    }

    public float getMediumScale() {
        return a_4.midScale;
    }

    public void setMaximumScale(float scale) {
        a_4.maxScale = scale;
    }

    public float getMaximumScale() {
        return a_4.maxScale;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (a_4 != null) a_4.update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        a_4.update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
