/*
 * Abstract data-binding base that holds eleven final view references, each set once by the
 * constructor. The base ViewDataBinding is told this binding observes no local fields.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentLayoutBinding5 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout emptyContainer;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final LinearLayout searchContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final TextView titleText;

    /**
     * Parameters come in a different order from the field declarations. The two
     * AppCompatImageViews, two LinearLayouts and two AppCompatTextViews would compile if swapped,
     * so callers must pass clear button, search container, close button, loading animation, empty
     * container, result list, logo, title, subtitle, hint, then divider.
     */
    public ContentLayoutBinding5(
        Object unused,
        View view,
        AppCompatImageView appCompatImageView,
        LinearLayout linearLayout,
        AppCompatImageView appCompatImageView2,
        LottieAnimationView
            lottieAnimationView,
        LinearLayout linearLayout2,
        RecyclerView recyclerView,
        ImageView imageView,
        TextView textView,
        AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        View view2
    ) {
        // The first argument becomes ViewDataBinding's binding component, and 0 is its local field
        // count.
        super(unused, view, 0);
        clearButton = appCompatImageView;
        searchContainer = linearLayout;
        closeButton = appCompatImageView2;
        loadingAnimation = lottieAnimationView;
        emptyContainer = linearLayout2;
        resultList = recyclerView;
        logoImage = imageView;
        titleText = textView;
        subtitleText = appCompatTextView;
        hintText = appCompatTextView2;
        divider = view2;
    }
}
