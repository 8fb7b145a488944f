/*
 * Holds the views of the renewal management layout as final fields, which a concrete subclass
 * fills once through this constructor. inflate builds that layout through DataBindingUtil and
 * returns the binding for it, and getPager gives callers a second name for the same pager.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the renewal management page (activity_renewal_manager); fields as
 * RenewalManagerActivity and RenewalTabCheckListener name them.
 */
public abstract class RenewalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final AppCompatImageView ivRenewalTopLeft;

  @NonNull
  public final AppCompatImageView ivRenewalTopRight;

  @NonNull
  public final AppCompatImageView ivSubVipTag;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final AppCompatTextView nicknameText;

  @NonNull
  public final AppCompatTextView vipExpireText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views are assigned by position, and several parameters share the type AppCompatImageView, so
   * passing them in another order would bind the wrong view to a name without any error.
   */
  public RenewalBinding(Object component, View rootView,
      AppCompatImageView closeButton,
      ShapeableImageView avatarView,
      AppCompatImageView ivRenewalTopLeft,
      AppCompatImageView ivRenewalTopRight,
      AppCompatImageView ivSubVipTag,
      RadioGroup tabGroup,
      AppCompatTextView nicknameText,
      AppCompatTextView vipExpireText,
      ViewPager2 viewPager) {
    // The third argument is the count of observable local fields; zero means this binding watches
    // no observable variables.
    super(component, rootView, 0);
    this.closeButton = closeButton;
    this.avatarView = avatarView;
    this.ivRenewalTopLeft = ivRenewalTopLeft;
    this.ivRenewalTopRight = ivRenewalTopRight;
    this.ivSubVipTag = ivSubVipTag;
    this.tabGroup = tabGroup;
    this.nicknameText = nicknameText;
    this.vipExpireText = vipExpireText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated root is not added to any view, so
    // the caller places getRoot() in its window itself.
    return DataBindingUtil.inflate(inflater, com.raltevo.simple.R.layout.activity_renewal_manager, null, false);
  }

  /** The page pager under the name RenewalTypeCheckListener reads. */
  @NonNull
  public ViewPager2 getPager() {
    // Returns the same object as the viewPager field, so a change made through either name affects
    // one pager.
    return viewPager;
  }
}
