/*
 * Gives the webpage translation home its views as typed final fields: a subclass passes all twelve
 * views to the constructor in a fixed order, and each is stored as given.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the webpage translation home (fragment_webpage_trans_home).
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView goTranslate;

  /**
   * A ConstraintLayout Layer groups the views it references, so one visibility or transform change
   * applies to all of them.
   */
  @NonNull
  public final Layer emptyLayer;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View clearHistory;

  @NonNull
  public final AppCompatImageView ivSwap;

  /**
   * Like emptyLayer, both toolbar groups are Layers, so each side's controls can be shown, hidden
   * or moved as one.
   */
  @NonNull
  public final Layer toolbarDestGroup;

  @NonNull
  public final Layer toolbarSrcGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView languageLabel;

  @NonNull
  public final EditText urlInput;

  /**
   * Arguments bind by position: back, clear and goTranslate are all ImageView, so swapping two of
   * them still compiles but binds the wrong view.
   */
  public BaseLayoutBinding(Object component, View rootView,
      ImageView back,
      ImageView clear,
      ImageView goTranslate,
      Layer emptyLayer,
      View clearHistory,
      AppCompatImageView ivSwap,
      Layer toolbarDestGroup,
      Layer toolbarSrcGroup,
      RecyclerView recyclerView,
      AppCompatTextView titleText,
      AppCompatTextView languageLabel,
      EditText urlInput) {
    // 0 means ViewDataBinding tracks no observable local fields for this layout.
    super(component, rootView, 0);
    this.back = back;
    this.clear = clear;
    this.goTranslate = goTranslate;
    this.emptyLayer = emptyLayer;
    this.clearHistory = clearHistory;
    this.ivSwap = ivSwap;
    this.toolbarDestGroup = toolbarDestGroup;
    this.toolbarSrcGroup = toolbarSrcGroup;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.languageLabel = languageLabel;
    this.urlInput = urlInput;
  }
}
