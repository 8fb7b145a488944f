package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the smear-translation guide: the container of its animation.
 */
public abstract class SmearModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  public SmearModeBinding(Object component, View rootView,
      ConstraintLayout container) {
    super(component, rootView, 0);
    this.container = container;
  }

  @NonNull
  public static SmearModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmearModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_smear_translation_guide_layout, root, attachToRoot);
  }

  @NonNull
  public static SmearModeBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
