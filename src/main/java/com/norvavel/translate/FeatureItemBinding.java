package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of one subscription feature (layout_feature_item): the item layout (the root),
 * its icon (view image) and its label (view text).
 */
public final class FeatureItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final AppCompatTextView label;

    public FeatureItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
            @NonNull LinearLayout itemLayout, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.itemLayout = itemLayout;
        this.label = label;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
