/*
 * A subclass passes the views in, and each stays fixed for the binding's life since every field is
 * final. The 0 given to ViewDataBinding means no observable field is tracked, so no data change
 * rebinds these views.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the landscape full-screen text page: the text, a close icon and two animations that play the text.
 */
public abstract class AnimationHolder extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LottieAnimationView secondAnimationView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentText;

  public AnimationHolder(Object component, View rootView,
      LottieAnimationView animationView,
      LottieAnimationView secondAnimationView, ImageView closeIcon, TextView contentText) {
    super(component, rootView, 0);
    this.animationView = animationView;
    this.secondAnimationView = secondAnimationView;
    // The root layout is not a parameter but the root view itself, cast here, so a root that is
    // not a `ConstraintLayout` throws `ClassCastException` at construction.
    this.rootLayout = (ConstraintLayout) rootView;
    this.closeIcon = closeIcon;
    this.contentText = contentText;
  }
}
