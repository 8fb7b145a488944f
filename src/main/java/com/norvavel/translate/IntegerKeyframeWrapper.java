/*
 * Wraps a list of integer keyframes and, on each request, builds a new IntegerKeyframeAnimator
 * over that list.
 */
package com.norvavel.translate;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeWrapper extends KeyframeAnimationBase {
    public IntegerKeyframeWrapper(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createKeyframeAnimation() {
        return new IntegerKeyframeAnimator((List) keyframes);
    }
}
