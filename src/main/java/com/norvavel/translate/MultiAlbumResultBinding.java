/*
 * Abstract data binding for the multi-photo result layout: a concrete subclass finds the layout's
 * views and passes them all to this constructor, which stores them in final fields that callers
 * read directly. The constructor takes ten views in a fixed order, so a subclass must pass them in
 * that same order for each view to land in its matching field.
 */
package com.norvavel.translate;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of the multi-photo result screen: the page of results, paging arrows with the page count, the language labels and the export and edit actions.
 */
public abstract class MultiAlbumResultBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatImageView cameraResultIvBack;

  @NonNull
  public final AppCompatImageView cameraResultIvChange;

  @NonNull
  public final AppCompatTextView cameraResultTvSource;

  @NonNull
  public final AppCompatTextView cameraResultTvTarget;

  @NonNull
  public final AppCompatImageView ivLeftChoice;

  @NonNull
  public final AppCompatImageView ivRightChoice;

  @NonNull
  public final AppCompatTextView pageIndicator;

  @NonNull
  public final AppCompatTextView resultBtExport;

  @NonNull
  public final AppCompatImageView resultIvEdit;

  public MultiAlbumResultBinding(Object component, View rootView,
      ViewPager2 viewPager,
      AppCompatImageView cameraResultIvBack,
      AppCompatImageView cameraResultIvChange,
      AppCompatTextView cameraResultTvSource,
      AppCompatTextView cameraResultTvTarget,
      AppCompatImageView ivLeftChoice,
      AppCompatImageView ivRightChoice,
      AppCompatTextView pageIndicator,
      AppCompatTextView resultBtExport,
      AppCompatImageView resultIvEdit) {
    // The last argument is the number of observed local fields; zero means this binding registers
    // no listeners on observable variables.
    super(component, rootView, 0);
    this.viewPager = viewPager;
    this.cameraResultIvBack = cameraResultIvBack;
    this.cameraResultIvChange = cameraResultIvChange;
    this.cameraResultTvSource = cameraResultTvSource;
    this.cameraResultTvTarget = cameraResultTvTarget;
    this.ivLeftChoice = ivLeftChoice;
    this.ivRightChoice = ivRightChoice;
    this.pageIndicator = pageIndicator;
    this.resultBtExport = resultBtExport;
    this.resultIvEdit = resultIvEdit;
  }
}
