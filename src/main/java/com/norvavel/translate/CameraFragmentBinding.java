package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera translation page (fragment_camera_translation_layout).
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView pic;

  @NonNull
  public final AppCompatImageView copy;

  @NonNull
  public final AppCompatTextView copyTv;

  @NonNull
  public final AppCompatTextView copyTvAppear;

  @NonNull
  public final AppCompatImageView cameraIv;

  @NonNull
  public final AppCompatImageView eyeIv;

  @NonNull
  public final ConstraintLayout backIv;

  @NonNull
  public final View point;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CameraPreviewBinding cameraPreview;

  @NonNull
  public final TextView language;

  public CameraFragmentBinding(Object component, View rootView,
      AppCompatImageView pic,
      AppCompatImageView copy,
      AppCompatTextView copyTv,
      AppCompatTextView copyTvAppear,
      AppCompatImageView cameraIv,
      AppCompatImageView eyeIv,
      ConstraintLayout backIv,
      View point,
      ConstraintLayout content,
      CameraPreviewBinding cameraPreview,
      TextView language) {
    super(component, rootView, 0);
    this.pic = pic;
    this.copy = copy;
    this.copyTv = copyTv;
    this.copyTvAppear = copyTvAppear;
    this.cameraIv = cameraIv;
    this.eyeIv = eyeIv;
    this.backIv = backIv;
    this.point = point;
    this.content = content;
    this.cameraPreview = cameraPreview;
    this.language = language;
  }
}
