/*
 * Holds the views of the compare-result layout for data binding; the constructor stores each view
 * it receives in a final field and passes the component and root to ViewDataBinding. It declares
 * no variables or methods of its own, only these view references.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.raltevo.simple.module.camera.result.compare.RegionsPhotoView;

/**
 * Binding of the compare-result screen: the photo with its text regions, the result list and the action buttons with their labels.
 */
public abstract class CompareResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The one view here of an app-specific type, from the camera compare module.
   */
  @NonNull
  public final RegionsPhotoView photoView;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final View clickTarget;

  @NonNull
  public final AppCompatImageView toggleIcon;

  @NonNull
  public final AppCompatTextView toggleText;

  /**
   * From here the actions come in pairs of an image button and its text label.
   */
  @NonNull
  public final AppCompatImageView panelToggleButton;

  @NonNull
  public final AppCompatTextView panelToggleLabel;

  @NonNull
  public final AppCompatImageView toggleButton;

  @NonNull
  public final AppCompatTextView toggleLabel;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final AppCompatTextView refreshLabel;

  @NonNull
  public final AppCompatImageView resultCallbackButton;

  @NonNull
  public final AppCompatTextView resultCallbackLabel;

  @NonNull
  public final AppCompatImageView loaderButton;

  @NonNull
  public final AppCompatTextView loaderLabel;

  @NonNull
  public final AppCompatImageView initializerButton;

  @NonNull
  public final AppCompatTextView initializerLabel;

  /**
   * These three are typed only as View, so reaching type-specific members needs a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View group;

  @NonNull
  public final View content;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Parameters follow field order one to one; several share a type, so swapping two such arguments
   * compiles but binds the wrong view.
   */
  public CompareResultBinding(Object component, View rootView,
      ConstraintLayout rootLayout,
      AppCompatImageView backButton,
      RegionsPhotoView photoView,
      RecyclerView resultRecycler,
      View clickTarget,
      AppCompatImageView toggleIcon,
      AppCompatTextView toggleText,
      AppCompatImageView panelToggleButton,
      AppCompatTextView panelToggleLabel,
      AppCompatImageView toggleButton,
      AppCompatTextView toggleLabel,
      AppCompatImageView refreshButton,
      AppCompatTextView refreshLabel,
      AppCompatImageView resultCallbackButton,
      AppCompatTextView resultCallbackLabel,
      AppCompatImageView loaderButton,
      AppCompatTextView loaderLabel,
      AppCompatImageView initializerButton,
      AppCompatTextView initializerLabel,
      View divider,
      View group,
      View content,
      AppCompatImageView imageView) {
    // Zero local fields: the binding observes no variables, so nothing here triggers a rebind.
    super(component, rootView, 0);
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.photoView = photoView;
    this.resultRecycler = resultRecycler;
    this.clickTarget = clickTarget;
    this.toggleIcon = toggleIcon;
    this.toggleText = toggleText;
    this.panelToggleButton = panelToggleButton;
    this.panelToggleLabel = panelToggleLabel;
    this.toggleButton = toggleButton;
    this.toggleLabel = toggleLabel;
    this.refreshButton = refreshButton;
    this.refreshLabel = refreshLabel;
    this.resultCallbackButton = resultCallbackButton;
    this.resultCallbackLabel = resultCallbackLabel;
    this.loaderButton = loaderButton;
    this.loaderLabel = loaderLabel;
    this.initializerButton = initializerButton;
    this.initializerLabel = initializerLabel;
    this.divider = divider;
    this.group = group;
    this.content = content;
    this.imageView = imageView;
  }
}
