/*
 * View-binding holder that pairs a ConstraintLayout root with a title text view; getRoot returns
 * that root so callers can attach it.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView titleView;

    /**
     * Takes the title before the root, the reverse of the field order.
     */
    public ItemBinding(AppCompatTextView titleView, ConstraintLayout root) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
