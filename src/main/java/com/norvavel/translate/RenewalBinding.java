package com.norvavel.translate;

import android.view.View;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the renewal management page (activity_renewal_manager).
 */
public abstract class RenewalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final AppCompatImageView tvOcrTakeImg;

  @NonNull
  public final AppCompatImageView tvOcrTakeImgOther;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final RadioGroup llCheck;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView tvOcrTitle;

  @NonNull
  public final ViewPager2 viewPagerOcr;

  public RenewalBinding(Object component, View rootView,
      AppCompatImageView backIcon,
      ShapeableImageView avatarImage,
      AppCompatImageView tvOcrTakeImg,
      AppCompatImageView tvOcrTakeImgOther,
      AppCompatImageView ivMenu,
      RadioGroup llCheck,
      AppCompatTextView titleText,
      AppCompatTextView tvOcrTitle,
      ViewPager2 viewPagerOcr) {
    super(component, rootView, 0);
    this.backIcon = backIcon;
    this.avatarImage = avatarImage;
    this.tvOcrTakeImg = tvOcrTakeImg;
    this.tvOcrTakeImgOther = tvOcrTakeImgOther;
    this.ivMenu = ivMenu;
    this.llCheck = llCheck;
    this.titleText = titleText;
    this.tvOcrTitle = tvOcrTitle;
    this.viewPagerOcr = viewPagerOcr;
  }
}
