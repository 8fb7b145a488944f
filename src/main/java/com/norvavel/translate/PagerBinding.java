/*
 * Keeps the VIP page's views as final fields that the constructor sets once, so page code reaches
 * them without lookups. Nothing in the class reads or changes them.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the single-product VIP page: the pay card with its sliding shine, the monthly and yearly choices, the agreement check, the comment pager and the close, back and help icons.
 */
public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView helpIcon;

  @NonNull
  public final ConstraintLayout payCard;

  @NonNull
  public final View slideView;

  /**
   * A ViewPager2 shows nothing until it is given an adapter.
   */
  @NonNull
  public final ViewPager2 commentPager;

  @NonNull
  public final AppCompatImageView agreeCheck;

  @NonNull
  public final AppCompatTextView agreeTextView;

  @NonNull
  public final AppCompatImageView agreeView;

  @NonNull
  public final AppCompatTextView buttonTextView;

  /**
   * monthlyView and yearlyView are adjacent parameters of the same type, which makes them the
   * easiest pair to swap.
   */
  @NonNull
  public final ConstraintLayout monthlyView;

  @NonNull
  public final ConstraintLayout yearlyView;

  /**
   * A RecyclerView shows no rows until it is given an adapter.
   */
  @NonNull
  public final RecyclerView payWaysView;

  @NonNull
  public final AppCompatTextView productTextView;

  @NonNull
  public final AppCompatTextView rightHintView;

  /**
   * Arguments are positional and many share a type: four ConstraintLayouts, five
   * AppCompatImageViews and four AppCompatTextViews. Two swapped arguments of the same type still
   * compile but bind the wrong views.
   */
  public PagerBinding(Object component, View rootView,
      ConstraintLayout rootLayout,
      AppCompatImageView backIcon,
      AppCompatImageView closeIcon,
      AppCompatImageView helpIcon,
      ConstraintLayout payCard,
      View slideView,
      ViewPager2 commentPager,
      AppCompatImageView agreeCheck,
      AppCompatTextView agreeTextView,
      AppCompatImageView agreeView,
      AppCompatTextView buttonTextView,
      ConstraintLayout monthlyView,
      ConstraintLayout yearlyView,
      RecyclerView payWaysView,
      AppCompatTextView productTextView,
      AppCompatTextView rightHintView) {
    // 0 is the count of observable local fields, so data binding tracks no values for this layout.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.helpIcon = helpIcon;
    this.payCard = payCard;
    this.slideView = slideView;
    this.commentPager = commentPager;
    this.agreeCheck = agreeCheck;
    this.agreeTextView = agreeTextView;
    this.agreeView = agreeView;
    this.buttonTextView = buttonTextView;
    this.monthlyView = monthlyView;
    this.yearlyView = yearlyView;
    this.payWaysView = payWaysView;
    this.productTextView = productTextView;
    this.rightHintView = rightHintView;
  }
}
