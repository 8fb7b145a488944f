/*
 * Holds the views of a list screen layout for view binding: the root and content
 * ConstraintLayouts, title and footer texts, two icons, a RecyclerView and a bottom LinearLayout.
 * The constructor only stores the references it is given and checks none of them.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListScreenBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Arguments are positional and several share a type, so swapping two AppCompatTextView or
   * AppCompatImageView arguments still compiles but binds the wrong view. The order is rootView,
   * contentView, footerText, actionIcon, iconImage, itemList, titleText, bottomBar.
   */
  public ListScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull AppCompatTextView footerText,
      @NonNull AppCompatImageView actionIcon, @NonNull AppCompatImageView iconImage,
      @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText,
      @NonNull LinearLayout bottomBar) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.actionIcon = actionIcon;
    this.bottomBar = bottomBar;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the outer layout, not contentView, which is also a ConstraintLayout.
    return rootView;
  }

}
