/*
 * Holds a list of Float keyframes. createAnimation builds a Lottie AnimatableFloatValue over them
 * and returns that value's animation.
 */
package com.norvavel.translate;

import java.util.ArrayList;

public final class FloatAnimatableValue extends KeyframeAnimationBase<Float> {

  public FloatAnimatableValue(ArrayList keyframes) {
    super(keyframes);
  }

  @Override
  public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new com.airbnb.lottie.model.animatable.AnimatableFloatValue(keyframes).createAnimation();
  }
}
