package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the landscape full-screen text page: two animations that play the text.
 */
public abstract class AnimationHolder extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  public AnimationHolder(Object component, View rootView,
      LottieAnimationView animationView,
      LottieAnimationView secondAnimationView) {
    super(component, rootView, 0);
    this.animationView = animationView;
    this.secondAnimationView = secondAnimationView;
  }
}
