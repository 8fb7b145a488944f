/*
 * Holds the edit-result page's views: the back, copy, full-screen and share icons, the edit label,
 * the source and target texts, and a status view.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the edit-result page (activity_edit_result).
 */
public abstract class ActivityBindingBase2 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The source text is an editable AppCompatEditText, while the target text below is a read-only
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText tvSourceText;

  @NonNull
  public final AppCompatTextView tvTargetText;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  public ActivityBindingBase2(Object component, View rootView,
      AppCompatImageView back,
      AppCompatTextView edit,
      AppCompatImageView ivCopy,
      AppCompatImageView ivFullScreen,
      AppCompatImageView ivShare,
      AppCompatEditText tvSourceText,
      AppCompatTextView tvTargetText,
      View viewStatus) {
    // The 0 means no observable fields are watched; the eight views are then stored unchanged.
    super(component, rootView, 0);
    this.back = back;
    this.edit = edit;
    this.ivCopy = ivCopy;
    this.ivFullScreen = ivFullScreen;
    this.ivShare = ivShare;
    this.tvSourceText = tvSourceText;
    this.tvTargetText = tvTargetText;
    this.viewStatus = viewStatus;
  }
}
