/*
 * Holds the web page screen's five views as public final fields for its binding subclass. A
 * subclass passes every view in through the one constructor, which hands the component and root
 * view on to ViewDataBinding.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the in-app web page (activity_web_client): title, back button, loading bar and the web view's container.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  public ViewDataBindingBase(Object component, View rootView,
      AppCompatImageView backButton,
      ProgressBar loadingView,
      ConstraintLayout rootLayout,
      AppCompatTextView titleText,
      FrameLayout webContainer) {
    // The 0 declares no observable fields, so ViewDataBinding sets up no change listeners for this
    // binding.
    super(component, rootView, 0);
    this.backButton = backButton;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.webContainer = webContainer;
  }
}
