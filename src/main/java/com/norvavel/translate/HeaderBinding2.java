/*
 * Holds typed references to the four views of a header layout for the data-binding library.
 * Because the class is abstract, a subclass passes the views in through the constructor, which
 * only stores them.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * The parameter order differs from the field order: iconImage, contentFrame, rootLayout,
   * titleText.
   */
  public HeaderBinding2(Object _bindingComponent, View _root,
      AppCompatImageView iconImage, FrameLayout contentFrame, ConstraintLayout rootLayout,
      AppCompatTextView titleText) {
    // Declares zero observable local fields to the base class.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
