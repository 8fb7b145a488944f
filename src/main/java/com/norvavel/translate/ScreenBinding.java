/*
 * Holds the screen translation page's views as final fields, each set once in the constructor, so
 * code reaches them through the binding instead of by id lookups. The class is abstract, so a
 * subclass supplies the inflated views. The 0 passed to ViewDataBinding is its count of observed
 * local fields, so no observable data is tracked for rebinding.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the screen translation page (activity_screen_translate_layout).
 */
public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * The constructor does not check the NonNull marks. They tell callers that no null check is
   * needed, so a null passed in fails only on first use.
   */
  @NonNull
  public final ConstraintLayout clDragTrans;

  @NonNull
  public final ConstraintLayout clFloatBollState;

  @NonNull
  public final ConstraintLayout clFullTrans;

  @NonNull
  public final AppCompatTextView clickOpenFloatBoll;

  @NonNull
  public final AppCompatImageView ivFloatBollSwitch;

  @NonNull
  public final AppCompatImageView ivOpenInfo;

  @NonNull
  public final AppCompatImageView screenIvGuide;

  @NonNull
  public final AppCompatImageView screenIvLanguageChange;

  @NonNull
  public final AppCompatTextView screenTvSourceLanguage;

  @NonNull
  public final AppCompatTextView screenTvTargetLanguage;

  @NonNull
  public final AppCompatImageView viewBack;

  @NonNull
  public final View viewStatus;

  public ScreenBinding(Object component, View rootView,
      ConstraintLayout clDragTrans,
      ConstraintLayout clFloatBollState,
      ConstraintLayout clFullTrans,
      AppCompatTextView clickOpenFloatBoll,
      AppCompatImageView ivFloatBollSwitch,
      AppCompatImageView ivOpenInfo,
      AppCompatImageView screenIvGuide,
      AppCompatImageView screenIvLanguageChange,
      AppCompatTextView screenTvSourceLanguage,
      AppCompatTextView screenTvTargetLanguage,
      AppCompatImageView viewBack,
      View viewStatus) {
    super(component, rootView, 0);
    this.clDragTrans = clDragTrans;
    this.clFloatBollState = clFloatBollState;
    this.clFullTrans = clFullTrans;
    this.clickOpenFloatBoll = clickOpenFloatBoll;
    this.ivFloatBollSwitch = ivFloatBollSwitch;
    this.ivOpenInfo = ivOpenInfo;
    this.screenIvGuide = screenIvGuide;
    this.screenIvLanguageChange = screenIvLanguageChange;
    this.screenTvSourceLanguage = screenTvSourceLanguage;
    this.screenTvTargetLanguage = screenTvTargetLanguage;
    this.viewBack = viewBack;
    this.viewStatus = viewStatus;
  }
}
