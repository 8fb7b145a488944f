/*
 * Keyframe step for ConfigData values, which are never blended. Without a value callback it
 * returns the start value until progress is exactly 1, then the end value if there is one. With a
 * callback, the callback picks the value from the keyframe's frames, both values and the progress.
 */
package com.norvavel.translate;

import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class KeyframeColorInterpolator extends AbstractCollectionMapper<ConfigData> {
    public KeyframeColorInterpolator(List<? extends Keyframe<ConfigData>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float progress) {
        LottieValueCallback<ConfigData> callback = this.callback;
        Object startValue = keyframe.startValue;
        ConfigData config;
        if (callback != null) {
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            // An open-ended keyframe reports Float.MAX_VALUE as its end frame to the callback.
            float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            ConfigData startConfig = (ConfigData) startValue;
            Object endValue = keyframe.endValue;
            // A missing end value is replaced by the start value.
            config = callback.getValue(startFrame, endFrameValue, startConfig, endValue == null ? startConfig : (ConfigData) endValue, progress, getInterpolation(), this.cachedValue);
        } else {
            // Exact comparison: progress 0.999 still yields the start value.
            if (progress == 1.0f) {
                Object endValue = keyframe.endValue;
                if (endValue != null) {
                    return (ConfigData) endValue;
                }
            }
            config = (ConfigData) startValue;
        }
        return config;
    }
}
