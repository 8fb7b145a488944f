/*
 * Abstract data binding for the headset output page. A subclass passes in fourteen views, each
 * stored once in a final field. The getters at the end return some of those same views under other
 * names, so the pairing between each field and its getter decides which view a caller reaches.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of the headset output-mode page (fragment_headset_translate_mode_output_layout).
 */
public abstract class HeadsetOutputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView feedback;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * tutorialsTitles, titleAnimation, voiceRecyclerview and progressAnimation have no getter below,
   * so callers reach them only through these fields.
   */
  @NonNull
  public final TextView tutorialsTitles;

  @NonNull
  public final LottieAnimationView titleAnimation;

  @NonNull
  public final RecyclerView tutorialsHeadsetStepsRecyclerview;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final ConstraintLayout voiceText;

  @NonNull
  public final TextView voiceRecyclerview;

  @NonNull
  public final LottieAnimationView progressAnimation;

  @NonNull
  public final RecyclerView image;

  @NonNull
  public final ImageView voiceRecorderRecyclerview;

  @NonNull
  public final AppCompatTextView head;

  @NonNull
  public final AppCompatTextView earphoneImage;

  @NonNull
  public final View btnBack;

  /**
   * Each parameter is assigned to the field of the same name, so a subclass must pass every view
   * in this position or the fields and getters hold the wrong view.
   */
  public HeadsetOutputBinding(Object component, View rootView,
      AppCompatImageView feedback,
      ConstraintLayout topBarLayout,
      TextView tutorialsTitles,
      LottieAnimationView titleAnimation,
      RecyclerView tutorialsHeadsetStepsRecyclerview,
      AppCompatImageView more,
      ConstraintLayout voiceText,
      TextView voiceRecyclerview,
      LottieAnimationView progressAnimation,
      RecyclerView image,
      ImageView voiceRecorderRecyclerview,
      AppCompatTextView head,
      AppCompatTextView earphoneImage,
      View btnBack) {
    // The 0 is the local field count: the binding observes nothing, so no field change triggers a
    // rebind.
    super(component, rootView, 0);
    this.feedback = feedback;
    this.topBarLayout = topBarLayout;
    this.tutorialsTitles = tutorialsTitles;
    this.titleAnimation = titleAnimation;
    this.tutorialsHeadsetStepsRecyclerview = tutorialsHeadsetStepsRecyclerview;
    this.more = more;
    this.voiceText = voiceText;
    this.voiceRecyclerview = voiceRecyclerview;
    this.progressAnimation = progressAnimation;
    this.image = image;
    this.voiceRecorderRecyclerview = voiceRecorderRecyclerview;
    this.head = head;
    this.earphoneImage = earphoneImage;
    this.btnBack = btnBack;
  }

  // The names HeadsetTranslateModeOutputFragment reads, over the same views.
  public RecyclerView getRecyclerView() { return tutorialsHeadsetStepsRecyclerview; }
  /**
   * Returns image, the second RecyclerView.
   */
  public RecyclerView getTargetRecyclerView() { return image; }
  public AppCompatTextView getSourceLanguageText() { return head; }
  public AppCompatTextView getTargetLanguageText() { return earphoneImage; }
  /**
   * Returns voiceRecorderRecyclerview, which is typed ImageView.
   */
  public ImageView getSourceArrowImageView() { return voiceRecorderRecyclerview; }
  /**
   * The back-button getter returns feedback, not btnBack.
   */
  public AppCompatImageView getBackButton() { return feedback; }
  public AppCompatImageView getMicButton() { return more; }
  public ConstraintLayout getSourceSwitch() { return topBarLayout; }
  public ConstraintLayout getTipView() { return voiceText; }
  /**
   * btnBack is what this getter returns.
   */
  public View getTipCoverView() { return btnBack; }
}
