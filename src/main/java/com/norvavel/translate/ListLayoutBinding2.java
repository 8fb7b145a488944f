/*
 * View binding that holds a layout's ConstraintLayout root and its RecyclerView, both supplied by
 * the caller; getRoot returns that root so the layout can be attached or shown.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;

    public ListLayoutBinding2(@NonNull ConstraintLayout root, @NonNull RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
