/*
 * Gives the camera result page's views to its code as fields. These are a horizontal scroller, a
 * back button, and source and target language labels with a switch between them. Four
 * icon-and-label action pairs follow, then the nested photo binding, edit and translate buttons,
 * and another image view.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera result page (activity_camera_result). Fields carry the names the result
 * screen's classes read them by.
 */
public abstract class ActivityCameraResultBinding extends ViewDataBinding {
  /**
   * The horizontally scrolling container of the layout.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView languageSwitchView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Source and target language labels sit on either side of languageSwitchView.
   */
  @NonNull
  public final AppCompatTextView sourceLanguageText;

  @NonNull
  public final AppCompatTextView targetLanguageText;

  /**
   * From here the actions come as image-and-text pairs, each icon declared just before its label.
   */
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final AppCompatTextView playButton;

  @NonNull
  public final AppCompatImageView launchIcon;

  @NonNull
  public final AppCompatTextView launchButton;

  @NonNull
  public final AppCompatImageView translateIcon;

  /**
   * A nested binding, not a view, so the included photo layout's views are reached through it.
   */
  @NonNull
  public final PhotoViewBinding photoBinding;

  /**
   * Declared as an AppCompatImageView, so it holds an image and no text.
   */
  @NonNull
  public final AppCompatImageView clickableText;

  @NonNull
  public final AppCompatTextView editButton;

  @NonNull
  public final AppCompatTextView translateButton;

  public ActivityCameraResultBinding(Object component, View rootView,
      HorizontalScrollView scrollView,
      AppCompatImageView backButton,
      AppCompatImageView languageSwitchView,
      ConstraintLayout rootLayout,
      AppCompatTextView sourceLanguageText,
      AppCompatTextView targetLanguageText,
      AppCompatImageView closeIcon,
      AppCompatTextView closeButton,
      AppCompatImageView actionIcon,
      AppCompatTextView actionButton,
      AppCompatImageView playIcon,
      AppCompatTextView playButton,
      AppCompatImageView launchIcon,
      AppCompatTextView launchButton,
      AppCompatImageView translateIcon,
      PhotoViewBinding photoBinding,
      AppCompatImageView clickableText,
      AppCompatTextView editButton,
      AppCompatTextView translateButton) {
    // The 0 says no observable fields are watched; each of the nineteen views is then kept as
    // given.
    super(component, rootView, 0);
    this.scrollView = scrollView;
    this.backButton = backButton;
    this.languageSwitchView = languageSwitchView;
    this.rootLayout = rootLayout;
    this.sourceLanguageText = sourceLanguageText;
    this.targetLanguageText = targetLanguageText;
    this.closeIcon = closeIcon;
    this.closeButton = closeButton;
    this.actionIcon = actionIcon;
    this.actionButton = actionButton;
    this.playIcon = playIcon;
    this.playButton = playButton;
    this.launchIcon = launchIcon;
    this.launchButton = launchButton;
    this.translateIcon = translateIcon;
    this.photoBinding = photoBinding;
    this.clickableText = clickableText;
    this.editButton = editButton;
    this.translateButton = translateButton;
  }
}
