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
 * Binding of the VIP user page (activity_vip_info).
 */
public abstract class LayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final LinearLayout multipleAutomaticArea;

  @NonNull
  public final AppCompatImageView multipleVipIvLogo;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final CardView userInfoArea;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final AppCompatTextView vipStatus;

  public LayoutBinding(Object component, View rootView,
      AppCompatImageView back,
      LinearLayout multipleAutomaticArea,
      AppCompatImageView multipleVipIvLogo,
      ShapeableImageView userAvatar,
      CardView userInfoArea,
      AppCompatTextView userName,
      View viewStatus,
      AppCompatTextView vipStatus) {
    super(component, rootView, 0);
    this.back = back;
    this.multipleAutomaticArea = multipleAutomaticArea;
    this.multipleVipIvLogo = multipleVipIvLogo;
    this.userAvatar = userAvatar;
    this.userInfoArea = userInfoArea;
    this.userName = userName;
    this.viewStatus = viewStatus;
    this.vipStatus = vipStatus;
  }
}
