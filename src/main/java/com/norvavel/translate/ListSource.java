/*
 * Exposes Lottie keyframes, a matching keyframe animation, and whether the value is static.
 */
package com.norvavel.translate;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface ListSource<K, A> {

  List<Keyframe<K>> getKeyframes();

  BaseKeyframeAnimation<K, A> getAnimatableValue();

  boolean isStatic();
}
