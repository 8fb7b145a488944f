/*
 * Holds typed references to the views of the document result screen, so callers reach them without
 * lookups. A generated data binding subclass passes each view in, and the fields stay fixed once
 * the binding is built.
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
 * Binding of the document result screen: source and translation tabs, the web view container, its progress bar and the download button.
 */
public abstract class DocTransBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView srcTab;

  @NonNull
  public final AppCompatTextView targetTab;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatTextView downloadButton;

  public DocTransBinding(Object component, View root,
      ConstraintLayout rootView,
      AppCompatImageView backButton,
      AppCompatTextView srcTab,
      AppCompatTextView targetTab,
      FrameLayout webContainer,
      ProgressBar progressView,
      AppCompatTextView downloadButton) {
    // The zero tells ViewDataBinding that this layout observes no local fields, so no field-change
    // listeners are set up.
    super(component, root, 0);
    // Each field is assigned once from the matching constructor argument, and since the fields are
    // final, a view replaced later is not reflected here.
    this.rootView = rootView;
    this.backButton = backButton;
    this.srcTab = srcTab;
    this.targetTab = targetTab;
    this.webContainer = webContainer;
    this.progressView = progressView;
    this.downloadButton = downloadButton;
  }
}
