/*
 * Holds the prompt's views as final fields for data binding: two image views, the llOpenAccessible
 * and llOpenFloat rows, and the tvGoOpen text, each stored exactly as passed.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the overlay permission prompt (dialog_screen_info_layout).
 */
public abstract class OverlayPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivOne;

  @NonNull
  public final AppCompatImageView ivTwo;

  @NonNull
  public final LinearLayout llOpenAccessible;

  @NonNull
  public final LinearLayout llOpenFloat;

  @NonNull
  public final AppCompatTextView tvGoOpen;

  /**
   * Views of the same type are passed by position, so swapping ivOne and ivTwo, or the two rows,
   * still compiles but binds the wrong view.
   */
  public OverlayPermissionBinding(Object component, View rootView,
      AppCompatImageView ivOne,
      AppCompatImageView ivTwo,
      LinearLayout llOpenAccessible,
      LinearLayout llOpenFloat,
      AppCompatTextView tvGoOpen) {
    // The 0 tells ViewDataBinding there are no observable local fields, so no bound values refresh
    // these views.
    super(component, rootView, 0);
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llOpenAccessible = llOpenAccessible;
    this.llOpenFloat = llOpenFloat;
    this.tvGoOpen = tvGoOpen;
  }
}
