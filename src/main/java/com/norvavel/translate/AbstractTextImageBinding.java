package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the camera-translation guide: its title and picture.
 */
public abstract class AbstractTextImageBinding extends ViewDataBinding {
  public static final int NO_VARIANT = 0;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  public AbstractTextImageBinding(Object component, View rootView,
      AppCompatTextView titleView,
      AppCompatImageView iconView) {
    super(component, rootView, 0);
    this.titleView = titleView;
    this.iconView = iconView;
  }

  @NonNull
  public static AbstractTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbstractTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_camera_translation_guide_layout, root, attachToRoot);
  }

  @NonNull
  public static AbstractTextImageBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
