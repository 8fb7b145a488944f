/*
 * Keeps eight views of the page as final fields, each assigned once in the constructor and never
 * changed afterwards. The class is abstract, so a concrete subclass has to supply the binding
 * methods that ViewDataBinding leaves open. That subclass also looks up the views and passes them
 * in.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the VIP user page (activity_vip_info); Kotlin callers name it VipUserInfoBinding and
 * its fields as VipUserInfoActivity and its handlers read them.
 */
public abstract class LayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final AppCompatImageView vipView;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final CardView vipCard;

  @NonNull
  public final AppCompatTextView nickNameText;

  @NonNull
  public final View contentRoot;

  @NonNull
  public final AppCompatTextView expireText;

  /**
   * Stores the views exactly as passed, with no lookup or null check. The caller must hand in
   * views from the same inflated rootView.
   */
  public LayoutBinding(Object component, View rootView,
      AppCompatImageView closeButton,
      LinearLayout infoRow,
      AppCompatImageView vipView,
      ShapeableImageView userAvatar,
      CardView vipCard,
      AppCompatTextView nickNameText,
      View contentRoot,
      AppCompatTextView expireText) {
    // The third argument is the number of observable local fields. Zero means no field listeners
    // are registered, so onFieldChange receives nothing.
    super(component, rootView, 0);
    this.closeButton = closeButton;
    this.infoRow = infoRow;
    this.vipView = vipView;
    this.userAvatar = userAvatar;
    this.vipCard = vipCard;
    this.nickNameText = nickNameText;
    this.contentRoot = contentRoot;
    this.expireText = expireText;
  }
}
