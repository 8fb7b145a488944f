/* Stand-in for PhotoView's attacher (PhotoView is not served): holds the zoom/pan matrix (c_4, the
 * R8-renamed supplementary matrix) on top of the fit-centre base matrix, and applies it (g). */
package com.github.chrisbanes.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView view;
    /** The zoom and pan the user applied. */
    public final Matrix c_4 = new Matrix();
    private final Matrix base = new Matrix();
    private final Matrix draw = new Matrix();
    float minScale = 1f, midScale = 1.75f, maxScale = 3f;

    PhotoViewAttacher(ImageView view) {
        this.view = view;
    }

    /** Sets the zoom/pan matrix and shows the image through it. */
    public boolean g(Matrix matrix) {
        c_4.set(matrix);
        update();
        return true;
    }

    public Matrix currentMatrix() {
        return new Matrix(draw);
    }

    public float getScale() {
        float[] v = new float[9];
        c_4.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    void scale(float to, float px, float py) {
        float s = Math.max(minScale, Math.min(maxScale, to)) / getScale();
        c_4.postScale(s, s, px, py);
        update();
    }

    void update() {
        Drawable d = view.getDrawable();
        base.reset();
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            base.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, view.getWidth(), view.getHeight()), Matrix.ScaleToFit.CENTER);
        }
        draw.set(base);
        draw.postConcat(c_4);
        view.setImageMatrix(draw);
    }
}
