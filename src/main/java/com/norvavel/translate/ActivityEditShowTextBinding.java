/*
 * Holds the edit page's views as final fields for subclasses to fill. A concrete binding passes in
 * the insets view, the two editable texts and four image buttons, and this constructor stores each
 * one as given.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the other version's edit page (activity_edit_show_text, module/EditResultActivity):
 * the status-bar spacer, both texts and the close, copy, share and save buttons.
 */
public abstract class ActivityEditShowTextBinding extends ViewDataBinding {
  @NonNull
  public final View insetsView;

  @NonNull
  public final AppCompatEditText sourceText;

  @NonNull
  public final AppCompatEditText targetText;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView copyButton;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView saveButton;

  public ActivityEditShowTextBinding(Object component, View rootView,
      View insetsView,
      AppCompatEditText sourceText,
      AppCompatEditText targetText,
      AppCompatImageView closeButton,
      AppCompatImageView copyButton,
      AppCompatImageView shareButton,
      AppCompatImageView saveButton) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, so onFieldChange has
    // no field ids to handle.
    super(component, rootView, 0);
    // No null check is made here. Each field holds whatever the subclass passed in, @NonNull or
    // not.
    this.insetsView = insetsView;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
  }
}
