/*
 * Abstract data binding base that keeps a ConstraintLayout from its layout as a public field. It
 * passes a local field count of zero to ViewDataBinding, so no observable fields are tracked.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout;

    public BaseConstraintBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
    }
}
