/*
 * Data-binding holder for a layout with one title text view and one icon image view. The static
 * factories inflate or bind fragment_camera_translation_guide_layout through DataBindingUtil and
 * return it as this type. Subclasses receive both views already resolved by their constructor.
 */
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

public abstract class AbstractTextImageBinding extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    public AbstractTextImageBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        // Zero local observable fields are passed to the base binding, so it watches no observable
        // data for change callbacks.
        super(bindingComponent, view, 0);
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
    }

    /** Binding of the camera-translation guide: its title and picture. */
    @NonNull
    public static AbstractTextImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AbstractTextImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root, when given, supplies layout params for the inflated view even when
        // attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_camera_translation_guide_layout, root, attachToRoot);
    }

    @NonNull
    public static AbstractTextImageBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated instance of the same layout.
        return DataBindingUtil.bind(view);
    }
}
