package com.norvavel.translate;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieValueCallback;

import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * A keyframe animation which has a single static value that will never be updated.
 *
 * @see BaseKeyframeAnimation
 */
public final class ConstantKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A>
{

  public final A constantValue;

  public ConstantKeyframeAnimation(LottieValueCallback<A> valueCallback, @Nullable A constantValue)
  {
    super(Collections.<Keyframe<K>>emptyList());
    setValueCallback(valueCallback);
    this.constantValue = constantValue;
  }

  @Override
  public final A getValue()
  {
    return valueCallback.getValueInternal(0, 0, constantValue, constantValue, progress, progress, progress);
  }

  @Override
  public final void notifyListeners()
  {
    // Listeners are only notified while a value callback is attached.
    if (valueCallback != null)
    {
        super.notifyListeners();
    }
  }

  @Override
  public final float getEndProgress()
  {
    return 1f;
  }

  @Override
  public final A getValue(Keyframe<K> keyframe, float keyframeProgress)
  {
    return getValue();
  }

  @Override
  public final void setProgress(float progress)
  {
    this.progress = progress;
  }
}
