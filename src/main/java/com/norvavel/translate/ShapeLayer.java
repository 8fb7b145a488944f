/*
 * Draws a solid-color rectangle of solidWidth by solidHeight taken from its LayerModel. Its alpha
 * combines the color's own alpha, the layer opacity and the parent alpha. A color-filter callback
 * set through b is kept as shadowFilter and applied to the paint at draw time. updateBounds
 * reports the rectangle mapped through boundsMatrix.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

public final class ShapeLayer extends BaseLayer {

    public final RectF bounds;
    public final LottiePaint paint;
    /**
     * Scratch corners as x,y pairs in the order (0,0), (w,0), (w,h), (0,h); they are overwritten
     * on every draw, along with path.
     */
    public final float[] points;
    public final Path path;
    public final LayerModel shapeLayer;

    @Nullable
    public ConstantKeyframeAnimation shadowFilter;

    @Override
    public final void updateBounds(final RectF rectF, final Matrix matrix, final boolean b) {

        super.updateBounds(rectF, matrix, b);
        final RectF bounds = this.bounds;
        final LayerModel shapeLayer = this.shapeLayer;
        // Builds the local rectangle from the origin to the solid size, maps it in place, then
        // copies it into the caller's rectF, replacing what super wrote there.
        bounds.set(0f, 0f, shapeLayer.solidWidth, shapeLayer.solidHeight);
        boundsMatrix.mapRect(bounds);
        rectF.set(bounds);

    }

    public ShapeLayer(final LottieDrawable chartView, final LayerModel c) {

        super(chartView, c);
        bounds = new RectF();
        paint = new LottiePaint();
        points = new float[8];
        path = new Path();
        shapeLayer = c;
        // The paint starts fully transparent; l sets the real alpha before any drawPath.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(c.solidColor);

    }

    @Override
    public final void b(@Nullable final LottieValueCallback lottieValueCallback, final Object property) {

        super.b(lottieValueCallback, property);
        // This is an identity comparison with the shared RenderConstants.colorFilter key. A null
        // callback clears the filter.
        if (property == RenderConstants.colorFilter) {
            if (lottieValueCallback == null) {
                shadowFilter = null;
            } else {
                shadowFilter = new ConstantKeyframeAnimation<>(lottieValueCallback, null);
            }
        }

    }

    @Override
    public final void l(final Canvas canvas, final Matrix matrix, final int parentAlpha) {

        LayerModel shapeLayer = this.shapeLayer;
        final int alpha = Color.alpha(shapeLayer.solidColor);
        if (alpha == 0) {
            // A color with zero alpha draws nothing and skips even the opacity lookup.
            return;
        }
        float intValue;
        final KeyframeAnimation<Integer, Integer> result = transform.opacity;
        if (result != null) {
            intValue = result.computeValue();
        } else {
            // Without an opacity animation, the layer counts as 100 percent opaque.
            intValue = 100;
        }
        // For example, color alpha 255, opacity 50 and parentAlpha 255 give 1 × 0.5 × 1 × 255 =
        // 127.5, which truncates to 127.
        final int n_13 = (int)(alpha / 255.0f * intValue / 100.0f * (parentAlpha / 255.0f) * 255.0f);
        paint.setAlpha(n_13);
        final ConstantKeyframeAnimation shadowFilter = this.shadowFilter;
        if (shadowFilter != null) {
            paint.setColorFilter((ColorFilter) shadowFilter.computeValue());
        }
        // When the combined alpha is 0, the path is neither built nor drawn.
        if (n_13 > 0) {
            final float[] points = this.points;
            points[0] = 0f;
            points[1] = 0f;
            points[2] = shapeLayer.solidWidth;
            points[3] = 0f;
            points[4] = shapeLayer.solidWidth;
            points[5] = shapeLayer.solidHeight;
            points[6] = 0f;
            points[7] = shapeLayer.solidHeight;
            // Mapping the corners by the draw matrix puts the path directly in canvas coordinates.
            matrix.mapPoints(points);
            final Path path = this.path;
            path.reset();
            path.moveTo(points[0], points[1]);
            path.lineTo(points[2], points[3]);
            path.lineTo(points[4], points[5]);
            path.lineTo(points[6], points[7]);
            path.lineTo(points[0], points[1]);
            path.close();
            canvas.drawPath(path, paint);
        }

    }

}
