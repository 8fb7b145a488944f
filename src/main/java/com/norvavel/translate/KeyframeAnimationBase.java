package com.norvavel.translate;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Lottie's BaseAnimatableValue as the copy names it: an animatable value parsed into keyframes;
 * each kind builds its animation over them (createAnimation).
 */
public abstract class KeyframeAnimationBase<V> implements AnimatableValue<V, V> {
    public final List keyframes;

    public KeyframeAnimationBase(List keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public List<Keyframe<V>> getKeyframes() {
        return keyframes;
    }

    @Override
    public boolean isStatic() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isStatic());
    }
}
