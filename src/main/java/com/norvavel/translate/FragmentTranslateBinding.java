/*
 * Declares the fifteen view fields of a translate screen's data binding, including two radio
 * buttons, a radio group, a RecyclerView, a HomeRedLottieView and several text and image views,
 * each assigned once in the constructor. Subclasses must pass the views in the constructor's
 * parameter order. Four getters expose some of the fields under other names.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.HomeRedLottieView;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView9;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final Group groupView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final HomeRedLottieView lottieView;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final AppCompatTextView actionText;

    public FragmentTranslateBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, LinearLayout linearLayout, Group group, AppCompatImageView appCompatImageView2, RadioButton radioButton, View view2, RadioButton radioButton2, RecyclerView recyclerView, RadioGroup radioGroup, HomeRedLottieView homeRedLottieView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view3, AppCompatTextView appCompatTextView4) {
        // Passing 0 as the local field count means this base observes no data objects.
        super(obj, view, 0);
        // Parameters map by position: the first image view becomes imageView9 and the second
        // iconImage, view2 and view3 become dividerView and footerDivider, and the four text views
        // become titleText, textView4, descriptionText and actionText.
        this.imageView9 = appCompatImageView;
        this.titleText = appCompatTextView;
        this.containerLayout = linearLayout;
        this.groupView = group;
        this.iconImage = appCompatImageView2;
        this.firstRadio = radioButton;
        this.dividerView = view2;
        this.secondRadio = radioButton2;
        this.recyclerList = recyclerView;
        this.radioGroup = radioGroup;
        this.lottieView = homeRedLottieView;
        this.textView4 = appCompatTextView2;
        this.descriptionText = appCompatTextView3;
        this.footerDivider = view3;
        this.actionText = appCompatTextView4;
    }

    /** The multi-product page's names: imageView (its close icon) and subtitleText (the agreement line). */
    @NonNull
    public AppCompatImageView getImageView() {
        // Returns imageView9, the first image view argument, not iconImage.
        return imageView9;
    }

    @NonNull
    public AppCompatTextView getSubtitleText() {
        // Returns textView4, the second text view argument.
        return textView4;
    }

    /** ProductListCallback's names for the product area and the list, shown once products load. */
    @NonNull
    public LinearLayout getLayoutLoadFail() {
        // Returns the containerLayout LinearLayout.
        return containerLayout;
    }

    @NonNull
    public RecyclerView getLayoutNetError() {
        // Callers of getLayoutNetError receive the recyclerList RecyclerView.
        return recyclerList;
    }
}
