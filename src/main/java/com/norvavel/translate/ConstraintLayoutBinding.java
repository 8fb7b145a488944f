/*
 * Base data binding that exposes its layout root to subclasses and callers as a non-null
 * ConstraintLayout field.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ConstraintLayoutBinding(Object bindingComponent, View view, ConstraintLayout rootLayout) {
        // Zero observable local fields are registered with the binding framework.
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
    }
}
