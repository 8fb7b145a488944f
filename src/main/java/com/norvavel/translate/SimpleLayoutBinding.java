/*
 * View binding whose only field is the root ConstraintLayout; inflate builds it from a layout
 * resource in the com.base.subscribe module.
 */
package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    /** ProductPageAdapter's small price row: sub_item_product_page, filled by the SDK's holder. */
    @NonNull
    public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent instead of the new view,
        // so the cast then applies to the parent. Either way the returned view must be a
        // ConstraintLayout or the cast throws.
        View root = inflater.inflate(com.base.subscribe.R.layout.sub_item_product_page, parent, attachToParent);
        return new SimpleLayoutBinding((ConstraintLayout) root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
