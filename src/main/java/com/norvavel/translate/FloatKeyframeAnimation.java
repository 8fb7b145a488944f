/*
 * Produces animated float values from Lottie keyframes: the current value is the current keyframe
 * interpolated at its progress. If a value callback is set and returns non-null, its result
 * replaces interpolation. Otherwise the keyframe's start and end are unboxed once, cached on the
 * keyframe and blended.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import android.graphics.PointF;

import java.util.List;

public final class FloatKeyframeAnimation extends AbstractCollectionMapper {

    public FloatKeyframeAnimation(List list) {
        super(list);
    }

    public final float getCurrentValue() {
        return interpolateValue(getCurrentKeyframe(), getKeyframeProgress());
    }

    public final float interpolateValue(Keyframe<Float> keyframe, float f) {
        Object obj = keyframe.startValue;
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<Float> floatValueCallback = this.valueCallback;
        if (floatValueCallback != null) {
            // The callback gets the frame range, both boxed endpoints, the keyframe fraction and
            // the overall progress. A null result falls through to plain interpolation.
            Float floatValue = floatValueCallback.compute(keyframe.startFrame, keyframe.endFrame, (Float) obj, keyframe.endValue, f, getCurrentProgress(), this.progressState);
            if (floatValue != null) {
                return floatValue;
            }
        }
        // -3.9876458E06F marks a cached value that is not filled in yet
        if (keyframe.startValueFloat == -3.9876458E06F) {
            // The unboxed value is written back into the keyframe, so later frames reuse it
            // instead of unboxing again.
            keyframe.startValueFloat = (Float) obj;
        }
        float startValue = keyframe.startValueFloat;
        if (keyframe.endValueFloat == -3.9876458E06F) {
            keyframe.endValueFloat = keyframe.endValue.floatValue();
        }
        float endValue = keyframe.endValueFloat;
        PointF sharedPoint = MathUtils.sharedPoint;
        // The cached values are passed to InterpolationMath.interpolate in the order end, start,
        // fraction, start.
        return InterpolationMath.interpolate(endValue, startValue, f, startValue);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolateValue(keyframe, f);
    }
}
