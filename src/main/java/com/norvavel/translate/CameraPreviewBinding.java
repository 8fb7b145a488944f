/*
 * Holds every view of the camera preview area as a final public field, filled once by the
 * constructor and read directly by the camera screen's code. The views split into the live preview
 * with its overlay, the photo-taking controls and the word-selection controls. Each of the last
 * two sets also has a ConstraintLayout Group, so one visibility change shows or hides that whole
 * set.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.module.camera.word.ui.CutoutMaskConstraintLayout;
import com.raltevo.simple.module.camera.word.ui.WordTranslationResultCardView;
import com.raltevo.simple.widget.CameraIndicator;

/**
 * Binding of the camera preview part (layout_camera_translator_preview). Fields carry the names
 * the camera screen's classes read them by.
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView rotateView;

  @NonNull
  public final ConstraintLayout touchArea;

  /**
   * CameraX's PreviewView, the surface the live camera feed is drawn into.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout overlay;

  /**
   * Its type is the CameraIndicator whose OnSelectedListener CameraModeSelectListener implements,
   * turning a tab position into a scan mode.
   */
  @NonNull
  public final CameraIndicator indicator;

  @NonNull
  public final ShapeableImageView previewImage;

  @NonNull
  public final TextView overlayText;

  @NonNull
  public final AppCompatImageView toggleIcon;

  @NonNull
  public final AppCompatImageView captureButton;

  @NonNull
  public final AppCompatTextView translateButton;

  /**
   * A Group only mirrors its visibility onto the views it references, so hiding it hides all the
   * photo controls at once.
   */
  @NonNull
  public final Group takePhotoViews;

  @NonNull
  public final ImageView anchorView;

  /**
   * This layout and resultCard both come from the word-selection UI package.
   */
  @NonNull
  public final CutoutMaskConstraintLayout cutoutLayout;

  @NonNull
  public final TextView promptText;

  @NonNull
  public final WordTranslationResultCardView resultCard;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final Group wordSelectionViews;

  /**
   * Views are stored exactly as passed, in the parameter order shown. Swapping two arguments of
   * the same type, such as the several TextViews, would still compile but bind the wrong view.
   */
  public CameraPreviewBinding(Object component, View rootView,
      AppCompatImageView rotateView,
      ConstraintLayout touchArea,
      PreviewView previewView,
      FrameLayout overlay,
      CameraIndicator indicator,
      ShapeableImageView previewImage,
      TextView overlayText,
      AppCompatImageView toggleIcon,
      AppCompatImageView captureButton,
      AppCompatTextView translateButton,
      Group takePhotoViews,
      ImageView anchorView,
      CutoutMaskConstraintLayout cutoutLayout,
      TextView promptText,
      WordTranslationResultCardView resultCard,
      TextView modeText,
      Group wordSelectionViews) {
    // A local field count of 0: the binding observes no data-binding variables.
    super(component, rootView, 0);
    this.rotateView = rotateView;
    this.touchArea = touchArea;
    this.previewView = previewView;
    this.overlay = overlay;
    this.indicator = indicator;
    this.previewImage = previewImage;
    this.overlayText = overlayText;
    this.toggleIcon = toggleIcon;
    this.captureButton = captureButton;
    this.translateButton = translateButton;
    this.takePhotoViews = takePhotoViews;
    this.anchorView = anchorView;
    this.cutoutLayout = cutoutLayout;
    this.promptText = promptText;
    this.resultCard = resultCard;
    this.modeText = modeText;
    this.wordSelectionViews = wordSelectionViews;
  }
}
