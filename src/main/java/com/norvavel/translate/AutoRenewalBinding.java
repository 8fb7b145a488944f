/*
 * Holds typed references to the auto-renewal screen's views so code reads fields instead of
 * looking views up; the class is abstract, so a subclass passes each view to the constructor,
 * which stores it as given.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the auto-renewal management screen: the renewal content, its placeholder when nothing loads, and the action that turns renewal off.
 */
public abstract class AutoRenewalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout placeholder;

  public AutoRenewalBinding(Object component, View rootView,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton,
      AppCompatTextView actionText,
      ConstraintLayout content,
      ConstraintLayout placeholder) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.actionText = actionText;
    this.content = content;
    // Arguments are stored positionally, so the two ConstraintLayout containers must be passed in
    // this order.
    this.placeholder = placeholder;
  }
}
