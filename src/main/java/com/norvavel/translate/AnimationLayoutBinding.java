/*
 * Keeps the Lottie view and layout root handed in by a subclass as final fields. Zero observable
 * fields are passed to ViewDataBinding, so nothing rebinds them.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the float-window introduction (activity_float_window_desc).
 */
public abstract class AnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView permissionAnimationView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  public AnimationLayoutBinding(Object component, View rootView,
      LottieAnimationView permissionAnimationView,
      ConstraintLayout layoutRoot) {
    super(component, rootView, 0);
    this.permissionAnimationView = permissionAnimationView;
    this.layoutRoot = layoutRoot;
  }

  /** The sliding panel, under the name the slide-in runner reads. */
  @NonNull
  public View getView() {
    // Returns the `layoutRoot` argument, which need not be the view passed to the superclass as
    // root; `getRoot` gives that one.
    return layoutRoot;
  }
}
