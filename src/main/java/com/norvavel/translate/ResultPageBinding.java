/*
 * Holds typed references to the nineteen views of a result page layout for the data-binding
 * library. They include top and bottom panels, a RecyclerView, a Lottie animation view, a progress
 * bar, and several icons and texts. The class is abstract: a subclass supplies the views through
 * the constructor, which only stores them.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ResultPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView counterText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Many arguments share a type, so a swap still compiles but binds the wrong view. The positional
   * order is actionIcon, counterText, emptyText, bottomPanel, rootLayout, topPanel, closeIcon,
   * backIcon, iconImage, menuIcon, contentLayout, animationView, recyclerList, footerText,
   * hintText, subtitleText, titleText, progressBar, dividerView.
   */
  public ResultPageBinding(Object _bindingComponent, View _root,
      AppCompatImageView actionIcon, AppCompatTextView counterText, AppCompatTextView emptyText,
      ConstraintLayout bottomPanel, ConstraintLayout rootLayout, ConstraintLayout topPanel,
      AppCompatImageView closeIcon, AppCompatImageView backIcon, AppCompatImageView iconImage,
      AppCompatImageView menuIcon, LinearLayout contentLayout, LottieAnimationView animationView,
      RecyclerView recyclerList, AppCompatTextView footerText, AppCompatTextView hintText,
      AppCompatTextView subtitleText, AppCompatTextView titleText, ProgressBar progressBar,
      View dividerView) {
    // Declares zero observable local fields to the base class.
    super(_bindingComponent, _root, 0);
    this.actionIcon = actionIcon;
    this.animationView = animationView;
    this.bottomPanel = bottomPanel;
    this.closeIcon = closeIcon;
    this.contentLayout = contentLayout;
    this.backIcon = backIcon;
    this.counterText = counterText;
    this.dividerView = dividerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.hintText = hintText;
    this.recyclerList = recyclerList;
    this.menuIcon = menuIcon;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.subtitleText = subtitleText;
    this.topPanel = topPanel;
    this.titleText = titleText;
  }
}
