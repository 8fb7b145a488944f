/*
 * ViewBinding that keeps the FrameLayout root and a ConstraintLayout container for direct access,
 * with getRoot returning the frame.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameBindingHolder implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout container;

    public FrameBindingHolder(@NonNull FrameLayout root,  @NonNull ConstraintLayout container, @NonNull RecyclerView languageList) {
        this.root = root;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the FrameLayout given to the constructor, not the container.
        return root;
    }
}
