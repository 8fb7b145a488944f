/*
 * Data binding base for a layout whose root is a ConstraintLayout, exposing that view as
 * rootLayout to generated subclasses.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding2(Object obj, View view, ConstraintLayout constraintLayout) {
        // The 0 passed to ViewDataBinding is the count of observed local fields, so this binding
        // tracks none.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
    }
}
