/*
 * Keeps the views of one multi-photo result page in final fields that a subclass fills through the
 * protected constructor, so page code reads them directly.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Binding of one multi-photo result page (frag_multi_album_result_layout): the original-image
 * toggle, the photo, the loading animation, the top bar and the copy panel.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView cameraOriginalIv;
    /**
     * PhotoView is the library's ImageView that handles zoom and pan gestures on the photo.
     */
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final LottieAnimationView loadingView;
    @NonNull
    public final ConstraintLayout topBar;
    @NonNull
    public final LinearLayoutCompat copyLayout;

    protected BaseBinding2(Object component, View root, AppCompatImageView cameraOriginalIv, PhotoView photoView,
                           LottieAnimationView loadingView, ConstraintLayout topBar, LinearLayoutCompat copyLayout) {
        // 0 is the number of observable local fields ViewDataBinding tracks; this binding declares
        // none.
        super(component, root, 0);
        this.cameraOriginalIv = cameraOriginalIv;
        this.photoView = photoView;
        this.loadingView = loadingView;
        this.topBar = topBar;
        this.copyLayout = copyLayout;
    }
}
