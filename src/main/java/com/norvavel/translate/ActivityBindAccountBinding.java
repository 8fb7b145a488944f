/*
 * Gives the bind-account screen's two text buttons to its code as fields.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the bind-account screen: bind and skip buttons.
 */
public abstract class ActivityBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bindButton;

  @NonNull
  public final AppCompatTextView skipButton;

  public ActivityBindAccountBinding(Object component, View rootView,
      AppCompatTextView bindButton,
      AppCompatTextView skipButton) {
    // The 0 tells ViewDataBinding that no observable fields are tracked.
    super(component, rootView, 0);
    this.bindButton = bindButton;
    this.skipButton = skipButton;
  }
}
