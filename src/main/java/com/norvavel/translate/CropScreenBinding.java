/*
 * Abstract data binding that holds the crop screen's views: a ConstrainedCropImageView, image
 * buttons, text labels and a bottom bar layout. Subclasses supply the binding logic, and this
 * class only stores the references passed to it.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.module.camera.ConstrainedCropImageView;

public abstract class CropScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView rotateButton;

  @NonNull
  public final ConstrainedCropImageView cropImageView;

  @NonNull
  public final AppCompatImageView flipButton;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatImageView resetButton;

  @NonNull
  public final AppCompatTextView rotateText;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Each view reference is set once here and the fields are final, so a binding always points at
   * the views it was built with.
   */
  public CropScreenBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView titleText, AppCompatImageView rotateButton,
      ConstrainedCropImageView cropImageView, AppCompatImageView flipButton,
      AppCompatTextView confirmText, AppCompatImageView resetButton, AppCompatTextView rotateText,
      ConstraintLayout bottomBar, AppCompatTextView cancelText) {
    // The 0 tells ViewDataBinding that there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.titleText = titleText;
    this.rotateButton = rotateButton;
    this.cropImageView = cropImageView;
    this.flipButton = flipButton;
    this.confirmText = confirmText;
    this.resetButton = resetButton;
    this.rotateText = rotateText;
    this.bottomBar = bottomBar;
    this.cancelText = cancelText;
  }
}
