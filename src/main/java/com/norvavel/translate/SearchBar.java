/*
 * Abstract data-binding class holding final references to one screen's views: a search input,
 * language and panel containers, a history RecyclerView, icon and text views, Lottie animations
 * and an empty-state area. It also holds nested bindings for the header and the empty state. A
 * concrete subclass hands every view to the constructor, which stores each one exactly once;
 * nothing here inflates layouts, binds data or handles input. Other code reaches the views through
 * these public fields instead of looking them up by id.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SearchBar extends ViewDataBinding {
  /**
   * Nested binding rather than a view, so the title bar's own views are reached through it.
   */
  @NonNull
  public final BaseTitleBarBinding headerBinding;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ConstraintLayout sourceLanguageContainer;

  @NonNull
  public final ConstraintLayout targetLanguageContainer;

  @NonNull
  public final ConstraintLayout swapLanguageContainer;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final ConstraintLayout outputContainer;

  @NonNull
  public final ConstraintLayout historyContainer;

  @NonNull
  public final ConstraintLayout favoriteContainer;

  @NonNull
  public final ConstraintLayout settingsContainer;

  /**
   * No adapter or layout manager is attached here; this class only holds the reference.
   */
  @NonNull
  public final RecyclerView historyList;

  /**
   * Filled from the constructor's sourceLabel parameter, so for this one view the field name and
   * the parameter name differ.
   */
  @NonNull
  public final AppCompatTextView homeHistoryTvMore;

  @NonNull
  public final AppCompatTextView targetLabel;

  @NonNull
  public final AppCompatImageView sourceClearIcon;

  @NonNull
  public final AppCompatTextView detectedLanguageLabel;

  @NonNull
  public final AppCompatImageView micIcon;

  @NonNull
  public final AppCompatImageView speakerIcon;

  @NonNull
  public final AppCompatImageView copyIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  /**
   * The only field typed as a plain View.
   */
  @NonNull
  public final View divider;

  /**
   * One of four Lottie animation views in this binding, together with speakerAnimation,
   * loadingAnimation and successAnimation.
   */
  @NonNull
  public final LottieAnimationView micAnimation;

  @NonNull
  public final LottieAnimationView speakerAnimation;

  @NonNull
  public final AppCompatTextView resultLabel;

  @NonNull
  public final AppCompatTextView pronunciationLabel;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView bookmarkIcon;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppCompatTextView wordCountLabel;

  @NonNull
  public final AppCompatTextView charCountLabel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final ConstraintLayout toolPanel;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final AppCompatTextView errorLabel;

  @NonNull
  public final AppCompatTextView hintLabel;

  @NonNull
  public final AppCompatTextView actionButtonLabel;

  @NonNull
  public final ConstraintLayout emptyStatePanel;

  /**
   * Second nested binding, for the empty-state layout, kept separate from the plain TextViews that
   * follow.
   */
  @NonNull
  public final RootLayoutBinding emptyStateBinding;

  /**
   * Plain TextViews, unlike the AppCompat text views used for the other labels.
   */
  @NonNull
  public final TextView emptyStateTitle;

  @NonNull
  public final TextView emptyStateMessage;

  @NonNull
  public final TextView emptyStateHint;

  public SearchBar(Object _bindingComponent, View _root,
      BaseTitleBarBinding headerBinding, CardView cardContainer, AppCompatEditText searchInput,
      ConstraintLayout searchContainer, ConstraintLayout sourceLanguageContainer,
      ConstraintLayout targetLanguageContainer, ConstraintLayout swapLanguageContainer,
      ConstraintLayout inputContainer, ConstraintLayout outputContainer,
      ConstraintLayout historyContainer, ConstraintLayout favoriteContainer,
      ConstraintLayout settingsContainer, RecyclerView historyList,
      AppCompatTextView sourceLabel, AppCompatTextView targetLabel,
      AppCompatImageView sourceClearIcon, AppCompatTextView detectedLanguageLabel,
      AppCompatImageView micIcon, AppCompatImageView speakerIcon, AppCompatImageView copyIcon,
      AppCompatImageView shareIcon, View divider, LottieAnimationView micAnimation,
      LottieAnimationView speakerAnimation, AppCompatTextView resultLabel,
      AppCompatTextView pronunciationLabel, AppCompatImageView favoriteIcon,
      AppCompatImageView bookmarkIcon, LottieAnimationView loadingAnimation,
      LottieAnimationView successAnimation, LinearLayout actionBar,
      AppCompatTextView wordCountLabel, AppCompatTextView charCountLabel,
      ConstraintLayout bottomPanel, ConstraintLayout toolPanel, AppCompatTextView titleLabel,
      AppCompatTextView subtitleLabel, AppCompatTextView errorLabel, AppCompatTextView hintLabel,
      AppCompatTextView actionButtonLabel, ConstraintLayout emptyStatePanel,
      RootLayoutBinding emptyStateBinding, TextView emptyStateTitle, TextView emptyStateMessage,
      TextView emptyStateHint) {
    // ViewDataBinding's third argument is the number of observable local fields it tracks, here 2;
    // it has to agree with what the concrete subclass registers.
    super(_bindingComponent, _root, 2);
    // Each assignment runs once, because the fields are final and are set nowhere else.
    this.headerBinding = headerBinding;
    this.cardContainer = cardContainer;
    this.searchInput = searchInput;
    this.searchContainer = searchContainer;
    this.sourceLanguageContainer = sourceLanguageContainer;
    this.targetLanguageContainer = targetLanguageContainer;
    this.swapLanguageContainer = swapLanguageContainer;
    this.inputContainer = inputContainer;
    this.outputContainer = outputContainer;
    this.historyContainer = historyContainer;
    this.favoriteContainer = favoriteContainer;
    this.settingsContainer = settingsContainer;
    this.historyList = historyList;
    this.homeHistoryTvMore = sourceLabel;
    this.targetLabel = targetLabel;
    this.sourceClearIcon = sourceClearIcon;
    this.detectedLanguageLabel = detectedLanguageLabel;
    this.micIcon = micIcon;
    this.speakerIcon = speakerIcon;
    this.copyIcon = copyIcon;
    this.shareIcon = shareIcon;
    this.divider = divider;
    this.micAnimation = micAnimation;
    this.speakerAnimation = speakerAnimation;
    this.resultLabel = resultLabel;
    this.pronunciationLabel = pronunciationLabel;
    this.favoriteIcon = favoriteIcon;
    this.bookmarkIcon = bookmarkIcon;
    this.loadingAnimation = loadingAnimation;
    this.successAnimation = successAnimation;
    this.actionBar = actionBar;
    this.wordCountLabel = wordCountLabel;
    this.charCountLabel = charCountLabel;
    this.bottomPanel = bottomPanel;
    this.toolPanel = toolPanel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.errorLabel = errorLabel;
    this.hintLabel = hintLabel;
    this.actionButtonLabel = actionButtonLabel;
    this.emptyStatePanel = emptyStatePanel;
    this.emptyStateBinding = emptyStateBinding;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateHint = emptyStateHint;
  }
}
