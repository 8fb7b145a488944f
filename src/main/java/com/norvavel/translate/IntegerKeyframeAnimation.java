/*
 * Animates integer values between Lottie keyframes, letting a value callback override the
 * interpolated result.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeAnimation extends AbstractCollectionMapper {

    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    /**
     * Both ends must be set or IllegalStateException is thrown; a non-null callback result wins,
     * else progress is clamped, so an f of 1.5 interpolates as 1 and -0.2 as 0.
     */
    public final int interpolateValue(Keyframe<Integer> keyframe, float f) {
        if (keyframe.startValue != null && keyframe.endValue != null) {
            ValueCallback<Integer> callback = this.valueCallback;
            Integer num = (Integer) keyframe.startValue;
            if (callback != null) {
                Integer num2 = callback.getValue(keyframe.startFrame, keyframe.endFrame, num, keyframe.endValue, f, getProgress(), this.animationDefault);
                if (num2 != null) {
                    return num2;
                }
            }
            return Strings.lerp(num, GeometryUtils.clamp(f, 0.0F, 1.0F), keyframe.endValue);
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }

    /**
     * Bridges the raw Keyframe type to the typed method.
     */
    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolateValue(keyframe, f);
    }
}
