/*
 * Holds the six views of the web screen as final fields set once by the constructor; nothing here
 * inflates or finds views, so the caller builds them and passes them in, and getRoot returns the
 * top layout.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_pl_web_client (the phone-login SDK's web page); LoginPageAction kind 2 builds it. */
public final class PhoneLoginWebClientBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final ConstraintLayout toolbar;
    @NonNull
    public final AppCompatTextView tvWebTitle;
    @NonNull
    public final FrameLayout webContent;

    /**
     * rootView and toolbar are both ConstraintLayouts, so passing them swapped compiles but makes
     * getRoot return the toolbar.
     */
    public PhoneLoginWebClientBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
            @NonNull ProgressBar progress, @NonNull ConstraintLayout toolbar,
            @NonNull AppCompatTextView tvWebTitle, @NonNull FrameLayout webContent) {
        this.rootView = rootView;
        this.back = back;
        this.progress = progress;
        this.toolbar = toolbar;
        this.tvWebTitle = tvWebTitle;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
