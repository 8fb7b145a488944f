package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds no child views. getRoot returns the single constraint layout passed in.
 */
public final class SimpleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
