/*
 * Immutable description of an animated path: a tag, flags, a start point, a keyframed curve,
 * several float-valued properties and closed and reversed switches. createSession turns it into a
 * PathAnimationNode for a given LottieDrawable and layer, passing this spec along.
 */
package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.PointF;

public final class PathAnimationSpec implements SessionFactory {
    public final boolean closed;
    public final int flags;
    public final KeyframeGroup<PointF, PointF> curve;
    public final FloatAnimatableValue dashes;
    public final FloatAnimatableValue offset;
    public final FloatAnimatableValue opacity;
    public final FloatAnimatableValue rotation;
    public final FloatAnimatableValue scale;
    public final FloatAnimatableValue startPoint;
    public final String tag;
    public final boolean reversed;

    /**
     * Arguments come in a different order from the field declarations (start point before curve,
     * offset before dashes), so callers must follow this signature.
     */
    public PathAnimationSpec(
            String tag,
            int flags,
            FloatAnimatableValue startPoint,
            KeyframeGroup curve,
            FloatAnimatableValue opacity,
            FloatAnimatableValue rotation,
            FloatAnimatableValue scale,
            FloatAnimatableValue offset,
            FloatAnimatableValue dashes,
            boolean closed,
            boolean reversed) {
        this.tag = tag;
        this.flags = flags;
        this.startPoint = startPoint;
        this.curve = curve;
        this.opacity = opacity;
        this.rotation = rotation;
        this.scale = scale;
        this.offset = offset;
        this.dashes = dashes;
        this.closed = closed;
        this.reversed = reversed;
    }

    @Override
    public final TreeNode createSession(LottieDrawable chartview, BaseLayer baseLayer) {
        // Each call builds a fresh node that shares this same spec.
        return new PathAnimationNode(chartview, baseLayer, this);
    }
}
