package com.norvavel.translate;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import android.graphics.PointF;

public final class PathAnimationSpec implements SessionFactory {
    public final boolean closed;
    public final int flags;
    public final KeyframeGroup<PointF, PointF> curve;
    public final FloatKeyframeAnimation2 dashes;
    public final FloatKeyframeAnimation2 offset;
    public final FloatKeyframeAnimation2 opacity;
    public final FloatKeyframeAnimation2 rotation;
    public final FloatKeyframeAnimation2 scale;
    public final FloatKeyframeAnimation2 startPoint;
    public final String tag;
    public final boolean reversed;

    public PathAnimationSpec(
            String tag,
            int flags,
            FloatKeyframeAnimation2 startPoint,
            KeyframeGroup curve,
            FloatKeyframeAnimation2 opacity,
            FloatKeyframeAnimation2 rotation,
            FloatKeyframeAnimation2 scale,
            FloatKeyframeAnimation2 offset,
            FloatKeyframeAnimation2 dashes,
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
        return new PathAnimationNode(chartview, baseLayer, this);
    }
}
