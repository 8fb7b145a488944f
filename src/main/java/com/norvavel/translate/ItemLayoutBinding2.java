/*
 * Holds direct references to the views of one inflated item layout, so callers can reach them
 * without lookups. getRoot returns the root ConstraintLayout, and every field is set once in the
 * constructor.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemLayoutBinding2 implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView name;

  public final AppCompatImageView image;

  public final AppCompatCheckBox text;

  public final FrameLayout frameLayout;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  public final View space;

  /**
   * Stores each view exactly as the caller passed it, with no null checks, so a null argument
   * becomes a null field.
   */
  public ItemLayoutBinding2(ConstraintLayout rootView,
      AppCompatTextView name, AppCompatImageView image,
      AppCompatCheckBox text, FrameLayout frameLayout,
      AppCompatImageView imageView, AppCompatTextView textView,
      View space) {
    this.rootView = rootView;
    this.name = name;
    this.image = image;
    this.text = text;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.space = space;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
