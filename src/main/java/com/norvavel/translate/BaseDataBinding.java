/*
 * Abstract data-binding base that passes zero as the local field count to ViewDataBinding and
 * exposes one final AppCompatTextView.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDataBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;

    public BaseDataBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.titleView = appCompatTextView;
    }
}
