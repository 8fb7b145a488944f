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
 * Binding of the camera preview part (layout_camera_translator_preview).
 */
public abstract class CameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnFlashlight;

  @NonNull
  public final ConstraintLayout previewFrame;

  @NonNull
  public final PreviewView btnClose;

  @NonNull
  public final FrameLayout cameraImage;

  @NonNull
  public final CameraIndicator acquisitionIndicate;

  @NonNull
  public final ShapeableImageView centerLayout;

  @NonNull
  public final TextView hudImage0;

  @NonNull
  public final AppCompatImageView hudImage1;

  @NonNull
  public final AppCompatImageView btnTake;

  @NonNull
  public final AppCompatTextView tvPhotoAlbum;

  @NonNull
  public final Group tvRetry;

  @NonNull
  public final ImageView cropOutputImage;

  @NonNull
  public final CutoutMaskConstraintLayout cropImage0;

  @NonNull
  public final TextView cropImage1;

  @NonNull
  public final WordTranslationResultCardView cutoutMaskLayout;

  @NonNull
  public final TextView vDim;

  @NonNull
  public final Group statusGroup;

  public CameraPreviewBinding(Object component, View rootView,
      AppCompatImageView btnFlashlight,
      ConstraintLayout previewFrame,
      PreviewView btnClose,
      FrameLayout cameraImage,
      CameraIndicator acquisitionIndicate,
      ShapeableImageView centerLayout,
      TextView hudImage0,
      AppCompatImageView hudImage1,
      AppCompatImageView btnTake,
      AppCompatTextView tvPhotoAlbum,
      Group tvRetry,
      ImageView cropOutputImage,
      CutoutMaskConstraintLayout cropImage0,
      TextView cropImage1,
      WordTranslationResultCardView cutoutMaskLayout,
      TextView vDim,
      Group statusGroup) {
    super(component, rootView, 0);
    this.btnFlashlight = btnFlashlight;
    this.previewFrame = previewFrame;
    this.btnClose = btnClose;
    this.cameraImage = cameraImage;
    this.acquisitionIndicate = acquisitionIndicate;
    this.centerLayout = centerLayout;
    this.hudImage0 = hudImage0;
    this.hudImage1 = hudImage1;
    this.btnTake = btnTake;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvRetry = tvRetry;
    this.cropOutputImage = cropOutputImage;
    this.cropImage0 = cropImage0;
    this.cropImage1 = cropImage1;
    this.cutoutMaskLayout = cutoutMaskLayout;
    this.vDim = vDim;
    this.statusGroup = statusGroup;
  }
}
