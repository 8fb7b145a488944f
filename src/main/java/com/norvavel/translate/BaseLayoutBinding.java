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
  public final ImageView bar;

  @NonNull
  public final ImageView actionGrp;

  @NonNull
  public final ImageView resultSpeak;

  @NonNull
  public final Layer speakPanel;

  @NonNull
  public final View sourceEdit;

  @NonNull
  public final AppCompatImageView sourceLayers;

  @NonNull
  public final Layer sourceLayers2;

  @NonNull
  public final Layer sourceSpeak;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView sourceClear;

  @NonNull
  public final AppCompatTextView sourceCopy;

  @NonNull
  public final EditText translateLang;

  public BaseLayoutBinding(Object component, View rootView,
      ImageView bar,
      ImageView actionGrp,
      ImageView resultSpeak,
      Layer speakPanel,
      View sourceEdit,
      AppCompatImageView sourceLayers,
      Layer sourceLayers2,
      Layer sourceSpeak,
      RecyclerView list,
      AppCompatTextView sourceClear,
      AppCompatTextView sourceCopy,
      EditText translateLang) {
    super(component, rootView, 0);
    this.bar = bar;
    this.actionGrp = actionGrp;
    this.resultSpeak = resultSpeak;
    this.speakPanel = speakPanel;
    this.sourceEdit = sourceEdit;
    this.sourceLayers = sourceLayers;
    this.sourceLayers2 = sourceLayers2;
    this.sourceSpeak = sourceSpeak;
    this.list = list;
    this.sourceClear = sourceClear;
    this.sourceCopy = sourceCopy;
    this.translateLang = translateLang;
  }
}
