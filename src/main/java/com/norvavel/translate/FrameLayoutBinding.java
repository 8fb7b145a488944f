package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root FrameLayout is the only view this binding holds.
 */
public final class FrameLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    public FrameLayoutBinding(@NonNull final FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
