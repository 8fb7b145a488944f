/*
 * Inflates fragment_single_product, keeps its LinearLayout root and resolves its eight child views
 * once by id. inflate is the only way to get one, since the constructor is private.
 * getAgreementView returns the same view as the imageView field, the one with id single_image.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Plain view binding of fragment_single_product (SingleProductFragment: the countdown and close
 * arrow, the product text, the animated buy button and the agreement tick).
 */
public final class SubscribeLottieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView arrowImage;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final LottieAnimationView loadingAnimation;
  @NonNull
  public final ImageView selectIcon;
  @NonNull
  public final TextView actionText;

  private SubscribeLottieBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.arrowImage = rootView.findViewById(R.id.single_arrow_image);
    this.footerText = rootView.findViewById(R.id.single_footer_text);
    this.imageView = rootView.findViewById(R.id.single_image);
    this.titleText = rootView.findViewById(R.id.single_title_text);
    this.subtitleText = rootView.findViewById(R.id.single_subtitle_text);
    this.loadingAnimation = rootView.findViewById(R.id.single_loading_animation);
    this.selectIcon = rootView.findViewById(R.id.single_select_icon);
    this.actionText = rootView.findViewById(R.id.single_action_text);
  }

  @NonNull
  public static SubscribeLottieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated without attaching, which keeps the layout params parent would give, and
    // addView below attaches it only on request. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_single_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root element has to be a LinearLayout, otherwise this cast throws
    // ClassCastException.
    return new SubscribeLottieBinding((LinearLayout) root);
  }

  /** The agreement tick (imageView), as the buy button's handler reads it. */
  @NonNull
  public ImageView getAgreementView() {
    return imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
