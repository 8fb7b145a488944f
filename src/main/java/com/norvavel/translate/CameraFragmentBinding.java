/*
 * Holds the camera translation page's views as final public fields that callers read directly,
 * with no lookups after construction. The constructor receives every view already resolved and
 * stores each exactly once. The preview area arrives as its own CameraPreviewBinding, so its views
 * are reached through preview rather than here.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera translation page (fragment_camera_translation_layout). Fields carry the
 * names the camera screen's classes read them by.
 */
public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView cameraTranslatorIvHelp;

  @NonNull
  public final AppCompatTextView sourceLanguageText;

  @NonNull
  public final AppCompatTextView targetLanguageText;

  @NonNull
  public final AppCompatImageView primaryButton;

  @NonNull
  public final AppCompatImageView torchIcon;

  @NonNull
  public final ConstraintLayout photoTranslationLanguage;

  @NonNull
  public final View likeStatusBgView;

  @NonNull
  public final ConstraintLayout wordSelectionTranslationLanguage;

  /**
   * A nested binding, not a view: code reaches the preview's controls as preview.previewView,
   * preview.captureButton and so on.
   */
  @NonNull
  public final CameraPreviewBinding preview;

  @NonNull
  public final TextView guideView;

  /**
   * Arguments are stored as given, with no null check, so the NonNull annotations are a promise
   * the caller must keep; the class is abstract, so only a concrete subclass can call this.
   */
  public CameraFragmentBinding(Object component, View rootView,
      AppCompatImageView closeButton,
      AppCompatImageView cameraTranslatorIvHelp,
      AppCompatTextView sourceLanguageText,
      AppCompatTextView targetLanguageText,
      AppCompatImageView primaryButton,
      AppCompatImageView torchIcon,
      ConstraintLayout photoTranslationLanguage,
      View likeStatusBgView,
      ConstraintLayout wordSelectionTranslationLanguage,
      CameraPreviewBinding preview,
      TextView guideView) {
    // The third argument is the data binding local field count; 0 means this binding tracks no
    // observable fields.
    super(component, rootView, 0);
    this.closeButton = closeButton;
    this.cameraTranslatorIvHelp = cameraTranslatorIvHelp;
    this.sourceLanguageText = sourceLanguageText;
    this.targetLanguageText = targetLanguageText;
    this.primaryButton = primaryButton;
    this.torchIcon = torchIcon;
    this.photoTranslationLanguage = photoTranslationLanguage;
    this.likeStatusBgView = likeStatusBgView;
    this.wordSelectionTranslationLanguage = wordSelectionTranslationLanguage;
    this.preview = preview;
    this.guideView = guideView;
  }
}
