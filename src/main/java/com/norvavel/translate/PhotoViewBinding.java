/*
 * Data-binding base class for a layout that holds a zoomable PhotoView, a Lottie animation view
 * and a root ConstraintLayout. A subclass passes the resolved views to the constructor, which
 * keeps them in non-null public final fields.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoViewBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LottieAnimationView animationView;


    public PhotoViewBinding(Object bindingComponent, View root,
                            PhotoView photoView,
                            ConstraintLayout rootLayout,
                            LottieAnimationView animationView) {
        // 0 declares that no local fields are observed.
        super(bindingComponent, root, 0);
        this.photoView = photoView;
        this.rootLayout = rootLayout;
        this.animationView = animationView;
    }
}
