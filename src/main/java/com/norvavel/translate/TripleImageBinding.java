/*
 * Abstract data binding base that holds three images, each with a ShapeableImageView frame, plus
 * three title texts, and tracks no observable fields.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class TripleImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleOne;
    @NonNull
    public final AppCompatTextView titleTwo;
    @NonNull
    public final AppCompatTextView titleThree;
    @NonNull
    public final AppCompatImageView imageOne;
    @NonNull
    public final AppCompatImageView imageTwo;
    @NonNull
    public final AppCompatImageView imageThree;

    /**
     * Frames pair with images by number, so imageOneFrame goes with imageOne, matching how the
     * constructor takes them.
     */
    @NonNull
    public final ShapeableImageView imageOneFrame;
    @NonNull
    public final ShapeableImageView imageTwoFrame;
    @NonNull
    public final ShapeableImageView imageThreeFrame;

    /**
     * Parameters come as image and frame pairs, first to third, then the three titles. Each one is
     * stored unchanged in the field whose name lacks the Pre.
     */
    public TripleImageBinding(Object bindingComponent, View root,
                              AppCompatImageView imagePreOne, ShapeableImageView imagePreOneFrame,
                              AppCompatImageView imagePreTwo, ShapeableImageView imagePreTwoFrame,
                              AppCompatImageView imagePreThree, ShapeableImageView imagePreThreeFrame,
                              AppCompatTextView titlePreOne, AppCompatTextView titlePreTwo, AppCompatTextView titlePreThree) {
        super(bindingComponent, root, 0);
        this.imageOne = imagePreOne;
        this.imageOneFrame = imagePreOneFrame;
        this.imageTwo = imagePreTwo;
        this.imageTwoFrame = imagePreTwoFrame;
        this.imageThree = imagePreThree;
        this.imageThreeFrame = imagePreThreeFrame;
        this.titleOne = titlePreOne;
        this.titleTwo = titlePreTwo;
        this.titleThree = titlePreThree;
    }
}
