/*
 * Holds typed references to the seventeen views of a smear editing layout for the data-binding
 * library. They include toolbar buttons and texts, brush and size panels, a SmearSelectImageView,
 * a SmearStrokeWidthSeekBar, preview and tool icons, and two Groups. The abstract class only
 * stores what a subclass passes to its constructor.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.raltevo.simple.module.camera.smear.SmearSelectImageView;
import com.raltevo.simple.module.camera.smear.SmearStrokeWidthSeekBar;

public abstract class SmearScreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView eraseIcon;

  @NonNull
  public final ConstraintLayout brushPanel;

  @NonNull
  public final ShapeableImageView colorPreview;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final ConstraintLayout sizePanel;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final AppCompatImageView saveButton;

  @NonNull
  public final SmearSelectImageView selectImage;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final SmearStrokeWidthSeekBar strokeWidthSeekBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final Group toolGroup;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView undoIcon;

  /**
   * Many arguments share a type, so a swap still compiles but binds the wrong view. The positional
   * order is backButton, subtitleText, titleText, saveButton, shareButton, brushPanel, eraseIcon,
   * extraGroup, selectImage, colorPreview, sizePanel, toolbarLayout, strokeWidthSeekBar,
   * previewImage, sizeText, undoIcon, toolGroup.
   */
  public SmearScreenBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatTextView subtitleText, AppCompatTextView titleText,
      AppCompatImageView saveButton, AppCompatImageView shareButton, ConstraintLayout brushPanel,
      ImageView eraseIcon, Group extraGroup, SmearSelectImageView selectImage,
      ShapeableImageView colorPreview, ConstraintLayout sizePanel, ConstraintLayout toolbarLayout,
      SmearStrokeWidthSeekBar strokeWidthSeekBar, ImageView previewImage, TextView sizeText,
      ImageView undoIcon, Group toolGroup) {
    // Declares zero observable local fields to the base class.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.eraseIcon = eraseIcon;
    this.brushPanel = brushPanel;
    this.colorPreview = colorPreview;
    this.extraGroup = extraGroup;
    this.sizePanel = sizePanel;
    this.previewImage = previewImage;
    this.saveButton = saveButton;
    this.selectImage = selectImage;
    this.shareButton = shareButton;
    this.sizeText = sizeText;
    this.strokeWidthSeekBar = strokeWidthSeekBar;
    this.subtitleText = subtitleText;
    this.toolGroup = toolGroup;
    this.toolbarLayout = toolbarLayout;
    this.titleText = titleText;
    this.undoIcon = undoIcon;
  }
}
