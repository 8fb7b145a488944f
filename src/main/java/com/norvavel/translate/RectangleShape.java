/*
 * Holds the animatable position, size and corner radius of a rectangle, with a name and a hidden
 * flag. createSession turns this model into drawable content by building a RoundedRectangleContent
 * for the given LottieDrawable and layer, passing itself as the model.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.animation.content.ShapeContent;

import android.graphics.PointF;

public final class RectangleShape implements SessionFactory {
    public final KeyframeGroup<PointF, PointF> position;
    public final KeyframeGroup<PointF, PointF> size;
    public final FloatAnimatableValue cornerRadius;
    public final boolean hidden;
    public final String name;

    /**
     * size is declared as a PointFAnimatableValue but stored in a KeyframeGroup<PointF, PointF>
     * field, which compiles only because PointFAnimatableValue is assignable to it.
     */
    public RectangleShape(String name, KeyframeGroup position, PointFAnimatableValue size, FloatAnimatableValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    @Override
    public final ShapeContent createSession(LottieDrawable chartView, BaseLayer baseLayer) {
        return new RoundedRectangleContent(chartView, baseLayer, this);
    }

    @Override
    public final String toString() {
        // Only position and size are printed; name, cornerRadius and hidden are left out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
    }
}
