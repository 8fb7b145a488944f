/*
 * Abstract data-binding holder for a toolbar layout with an image, title, subtitle, value text and
 * a StatusBar view. A generated subclass supplies the views, and the constructor keeps them as
 * final references for direct access.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.base.subscribe.widget.StatusBar;

/**
 * Toolbar Binding
 *
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  /**
   * image
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * title
   */
  @NonNull
  public final TextView titleView;

  /**
   * subtitle
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * value
   */
  @NonNull
  public final TextView valueView;

  /**
   * status bar
   */
  @NonNull
  public final StatusBar statusBar;

  public ToolbarBinding(Object bindingComponent, View rootView, AppCompatImageView imageView, TextView titleView, TextView subtitleView, TextView valueView, StatusBar statusBar) {
    // Passes zero observable local fields, so this binding listens for no field changes.
    super(bindingComponent, rootView, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.statusBar = statusBar;
  }

}
