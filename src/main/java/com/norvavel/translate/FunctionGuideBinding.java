/*
 * Abstract data binding that keeps the root ConstraintLayout and back button views a subclass
 * passes in, each stored once in a final field.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the function guide screen.
 */
public abstract class FunctionGuideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  public FunctionGuideBinding(Object component, View rootView,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton) {
    // The 0 is the local field count, so this binding observes no fields and no field change
    // triggers a rebind.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
  }
}
