/*
 * Animates a point along a keyframe's path: it returns the position at a fraction of the path's
 * length, a value callback's result, or the start value when there is no path.
 */
package com.norvavel.translate;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PathKeyframeAnimator extends AbstractCollectionMapper {
    public final PointF reusablePoint = new PointF();
    public final float[] reusableTangent = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathSegment lastPathSegment;

    public PathKeyframeAnimator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(AnimationKeyframe keyframe, float progress) {
        PathSegment pathSegment = (PathSegment) keyframe;
        Path px = pathSegment.path;
        if (px == null) {
            return (PointF) keyframe.startValue;
        }

        PointF point;
        AnimationValueCallback<PointF> callback = super.valueCallback;
        // A non-null callback result takes the place of the path position.
        if (callback != null && (point = callback.compute(pathSegment.startFrame, pathSegment.endFrame, pathSegment.startValue, pathSegment.endValue, getProgress(), progress, this.lastProgress)) != null) {
            return point;
        }

        // PathMeasure is reset only when the segment changes, so later frames of one segment reuse
        // its measured length.
        if (this.lastPathSegment != pathSegment) {
            this.pathMeasure.setPath(px, false);
            this.lastPathSegment = pathSegment;
        }

        // Example: length 200 and progress 0.25 give distance 50.
        float position = this.pathMeasure.getLength() * progress;
        float[] reusableTangent = this.reusableTangent;
        this.pathMeasure.getPosTan(position, reusableTangent, (float[]) null);

        // The same PointF is returned on every call, so callers must copy it before the next call.
        PointF reusablePoint = this.reusablePoint;
        reusablePoint.set(reusableTangent[0], reusableTangent[1]);
        return reusablePoint;
    }
}
