package com.norvavel.translate;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera result page (activity_camera_result).
 */
public abstract class ActivityCameraResultBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView imageFavorites;

  @NonNull
  public final AppCompatImageView buttonBack;

  @NonNull
  public final AppCompatImageView buttonPause;

  @NonNull
  public final ConstraintLayout buttonScroll;

  @NonNull
  public final AppCompatTextView buttonShare;

  @NonNull
  public final AppCompatTextView buttonEdit;

  @NonNull
  public final AppCompatImageView textUndo;

  @NonNull
  public final AppCompatTextView imageList;

  @NonNull
  public final AppCompatImageView iconList;

  @NonNull
  public final AppCompatTextView textList;

  @NonNull
  public final AppCompatImageView iconFavorites;

  @NonNull
  public final AppCompatTextView textFavorites;

  @NonNull
  public final AppCompatImageView imageUndo;

  @NonNull
  public final AppCompatTextView iconUndo;

  @NonNull
  public final AppCompatImageView buttonTranslate;

  @NonNull
  public final PhotoViewBinding cameraResult;

  @NonNull
  public final AppCompatImageView viewMask;

  @NonNull
  public final AppCompatTextView viewDarkMode;

  @NonNull
  public final AppCompatTextView headerLayout;

  public ActivityCameraResultBinding(Object component, View rootView,
      HorizontalScrollView imageFavorites,
      AppCompatImageView buttonBack,
      AppCompatImageView buttonPause,
      ConstraintLayout buttonScroll,
      AppCompatTextView buttonShare,
      AppCompatTextView buttonEdit,
      AppCompatImageView textUndo,
      AppCompatTextView imageList,
      AppCompatImageView iconList,
      AppCompatTextView textList,
      AppCompatImageView iconFavorites,
      AppCompatTextView textFavorites,
      AppCompatImageView imageUndo,
      AppCompatTextView iconUndo,
      AppCompatImageView buttonTranslate,
      PhotoViewBinding cameraResult,
      AppCompatImageView viewMask,
      AppCompatTextView viewDarkMode,
      AppCompatTextView headerLayout) {
    super(component, rootView, 0);
    this.imageFavorites = imageFavorites;
    this.buttonBack = buttonBack;
    this.buttonPause = buttonPause;
    this.buttonScroll = buttonScroll;
    this.buttonShare = buttonShare;
    this.buttonEdit = buttonEdit;
    this.textUndo = textUndo;
    this.imageList = imageList;
    this.iconList = iconList;
    this.textList = textList;
    this.iconFavorites = iconFavorites;
    this.textFavorites = textFavorites;
    this.imageUndo = imageUndo;
    this.iconUndo = iconUndo;
    this.buttonTranslate = buttonTranslate;
    this.cameraResult = cameraResult;
    this.viewMask = viewMask;
    this.viewDarkMode = viewDarkMode;
    this.headerLayout = headerLayout;
  }
}
