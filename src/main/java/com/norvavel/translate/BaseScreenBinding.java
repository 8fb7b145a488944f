/*
 * Holds ten views of one screen layout as a data binding that tracks no observable fields. Its
 * getters return some of the same views under the names the phrase page uses. Each alias returns
 * the very same object as its field, so listeners or state set through either name act on one
 * view.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScreenBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView actionImage;
    @NonNull
    public final IncludedLayoutBinding contentBinding;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameters arrive in a different order than the fields are declared, so a caller must
     * pass the views in this exact order or views get swapped.
     */
    public BaseScreenBinding(Object bindingComponent, View view, ImageView imageView, AppCompatImageView actionImage, AppCompatTextView titleText, ConstraintLayout headerLayout, AppCompatTextView subtitleText, ConstraintLayout contentLayout, RecyclerView recyclerView, IncludedLayoutBinding contentBinding, TextView emptyText, FrameLayout containerLayout) {
        // The 0 is the count of observable local fields, so no field changes are tracked.
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.actionImage = actionImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.emptyText = emptyText;
        this.containerLayout = containerLayout;
    }

    /** The included search bar under the name the phrase page and its watcher read. */
    @NonNull
    public IncludedLayoutBinding getSearchContainer() {
        return contentBinding;
    }

    /** The phrase page's names for the same views (its back button, swap icon and the two language areas). */
    @NonNull
    public ImageView getBack() {
        // Same instance as imageView.
        return imageView;
    }

    @NonNull
    public AppCompatImageView getHomeIvLanguageChange() {
        // Same instance as actionImage.
        return actionImage;
    }

    @NonNull
    public ConstraintLayout getHomeTvSourceLanguageArea() {
        // Returns headerLayout, so the header area serves as the source-language area.
        return headerLayout;
    }

    @NonNull
    public ConstraintLayout getHomeTvTargetLanguageArea() {
        // Returns contentLayout, so the content area serves as the target-language area.
        return contentLayout;
    }
}
