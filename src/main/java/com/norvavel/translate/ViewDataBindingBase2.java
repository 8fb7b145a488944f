/*
 * Abstract data-binding base that exposes one AppCompatTextView; passing 0 to ViewDataBinding
 * means it tracks no observable local fields.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDataBindingBase2 extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView textView;

    public ViewDataBindingBase2(Object obj, View view, AppCompatTextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
