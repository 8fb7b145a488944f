/*
 * View binding for a layout whose root is a FrameLayout; it holds that root and returns it as the
 * binding's view.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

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

    /** Inflates the bare frame (common_dialog_placeholder) the one-item lists show. */
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_dialog_placeholder, parent, attachToParent);
        // When attaching, LayoutInflater.inflate returns the parent, so the new frame is taken as
        // the parent's last child; attachToParent true therefore needs a non-null parent, and the
        // layout root must be a FrameLayout or the cast fails.
        return new FrameLayoutBinding((FrameLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }
}
