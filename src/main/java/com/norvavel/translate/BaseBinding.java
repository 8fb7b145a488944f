/*
 * Base for data bindings, built with a local field count of 0, so it observes no fields.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
