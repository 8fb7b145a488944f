/*
 * Declares the simultaneous translation page's binding as 19 final view fields, which a subclass
 * fills through the constructor. Nothing is bound from data here; callers reach the page's views
 * through these fields.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.raltevo.simple.widget.WaveLineView;

/**
 * Binding of the simultaneous translation page (fragment_simultaneous_translation_layout).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each field's declared type, not its name, tells what the view is: for example adBackBtn holds
   * a WaveLineView and ivWaveLine an AppCompatTextView.
   */
  @NonNull
  public final AppCompatImageView ivAudio;

  @NonNull
  public final AppCompatTextView etTrans;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group globalFloatLay;

  /**
   * Unlike the other fields this is a nested binding, so its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final TripleImageBinding adContainer;

  @NonNull
  public final AppCompatImageView ivCancel;

  @NonNull
  public final LottieAnimationView ivTranslationLoading;

  @NonNull
  public final WaveLineView adBackBtn;

  @NonNull
  public final RecyclerView bannerTab;

  @NonNull
  public final ConstraintLayout ivRetranslate;

  @NonNull
  public final AppCompatTextView ivWaveLine;

  @NonNull
  public final Group content;

  @NonNull
  public final AppCompatTextView tvRetranslate;

  @NonNull
  public final AppCompatTextView tvCopy;

  @NonNull
  public final AppCompatTextView audioBtn;

  /**
   * Holds a plain TextView, not an animation view.
   */
  @NonNull
  public final TextView ivPlayLottie;

  @NonNull
  public final AppCompatTextView ivInputAudio;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView ivStartPlayIcon;

  /**
   * Typed only as View, so callers need a cast for anything past View's methods.
   */
  @NonNull
  public final View group;

  public FragmentHomeBinding(Object component, View rootView,
      AppCompatImageView ivAudio,
      AppCompatTextView etTrans,
      Group globalFloatLay,
      TripleImageBinding adContainer,
      AppCompatImageView ivCancel,
      LottieAnimationView ivTranslationLoading,
      WaveLineView adBackBtn,
      RecyclerView bannerTab,
      ConstraintLayout ivRetranslate,
      AppCompatTextView ivWaveLine,
      Group content,
      AppCompatTextView tvRetranslate,
      AppCompatTextView tvCopy,
      AppCompatTextView audioBtn,
      TextView ivPlayLottie,
      AppCompatTextView ivInputAudio,
      ConstraintLayout bottomLayout,
      AppCompatTextView ivStartPlayIcon,
      View group) {
    // 0 observable local fields, so no field change marks this binding dirty.
    super(component, rootView, 0);
    // Fields are assigned in parameter order. Seven parameters share AppCompatTextView, so a
    // caller that swaps two of them compiles and binds the wrong views.
    this.ivAudio = ivAudio;
    this.etTrans = etTrans;
    this.globalFloatLay = globalFloatLay;
    this.adContainer = adContainer;
    this.ivCancel = ivCancel;
    this.ivTranslationLoading = ivTranslationLoading;
    this.adBackBtn = adBackBtn;
    this.bannerTab = bannerTab;
    this.ivRetranslate = ivRetranslate;
    this.ivWaveLine = ivWaveLine;
    this.content = content;
    this.tvRetranslate = tvRetranslate;
    this.tvCopy = tvCopy;
    this.audioBtn = audioBtn;
    this.ivPlayLottie = ivPlayLottie;
    this.ivInputAudio = ivInputAudio;
    this.bottomLayout = bottomLayout;
    this.ivStartPlayIcon = ivStartPlayIcon;
    this.group = group;
  }
}
