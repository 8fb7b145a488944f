/*
 * Inflates layout_sub_banner_item and holds its FrameLayout root and the ImageView found in it.
 * The private constructor makes inflate the only way to get one.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/** Plain view binding of layout_sub_banner_item (one picture of the VIP banner). */
public final class SubBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView imageView;

  private SubBannerItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.imageView = rootView.findViewById(R.id.imageView);
  }

  @NonNull
  public static SubBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false gives the root parent-based layout params without attaching
    // it. Attaching is left to addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sub_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast needs the layout's root element to be a FrameLayout, or it throws
    // ClassCastException.
    return new SubBannerItemBinding((FrameLayout) root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
