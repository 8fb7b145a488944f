package com.norvavel.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of ProductPageAdapter's large price row (sub_item_product_page: an empty
 * ConstraintLayout the subscription SDK's product holder fills with the name and price).
 */
public final class ProductLargeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProductLargeBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ProductLargeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.base.subscribe.R.layout.sub_item_product_page, parent, attachToParent);
        return new ProductLargeBinding((ConstraintLayout) root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
