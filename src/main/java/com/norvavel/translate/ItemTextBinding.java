/*
 * Abstract data-binding holder for a row layout. The constructor hands the binding component and
 * root view to ViewDataBinding and keeps a LinearLayout container plus four AppCompatTextView
 * references.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding
{
    public static final int LAYOUT_ID = 0;
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final AppCompatTextView firstTextView;
    @NonNull
    public final AppCompatTextView secondTextView;
    @NonNull
    public final AppCompatTextView thirdTextView;
    @NonNull
    public final AppCompatTextView fourthTextView;

    public ItemTextBinding(Object bindingComponent, View root, LinearLayout itemContainer, AppCompatTextView firstTextView,
            AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView)
    {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.itemContainer = itemContainer;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
