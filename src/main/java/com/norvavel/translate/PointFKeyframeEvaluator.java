/*
 * Evaluates FloatPair keyframes. A non-null value from a set value callback takes priority.
 * Otherwise it interpolates width and height separately by keyframe progress.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframeEvaluator extends AbstractCollectionMapper {

    /**
     * One instance is reused and returned by every interpolated evaluate call, so callers must
     * copy it before the next call overwrites it.
     */
    public final FloatPair result = new FloatPair();

    public PointFKeyframeEvaluator(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object evaluate(Keyframe keyframe, float keyframeProgress) {
        // Both ends of the keyframe must be present, because interpolation reads each of them.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }

        FloatPair startPoint = (FloatPair) keyframe.startValue;
        FloatPair endPoint = (FloatPair) keyframe.endValue;

        LottieValueCallback<FloatPair> valueCallback = super.valueCallback;
        if (valueCallback != null) {
            // A callback that returns null falls through to the normal interpolation below.
            FloatPair value = valueCallback.getValue(keyframe.startFrame, keyframe.endFrame, startPoint,
                    endPoint, keyframeProgress, getCurrentProgress(), cachedValue);
            if (value != null) {
                return value;
            }
        }
        PointF origin = PointUtils.ORIGIN;
        // Both coordinates use the same keyframeProgress, so width and height advance together
        // between the start and end points.
        float x = FloatMath.interpolate(endPoint.width, startPoint.width, keyframeProgress, startPoint.width);
        float y = FloatMath.interpolate(endPoint.height, startPoint.height, keyframeProgress, startPoint.height);
        result.width = x;
        result.height = y;
        return result;
    }
}
