/*
 * Abstract data-binding base that stores an image view, a container LinearLayout and a title text
 * view passed in by a subclass.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView titleText;

    public ImageTextBinding(Object _bindingComponent, View _root, AppCompatImageView imageView, LinearLayout container, AppCompatTextView titleText) {
        // The 0 is ViewDataBinding's count of observed local fields, so this binding watches no
        // observable fields.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
    }
}
