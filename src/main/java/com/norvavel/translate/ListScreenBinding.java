/*
 * Data-binding base for a searchable list screen that only stores the views it is given. It holds
 * thirteen final fields: three ConstraintLayouts, three text views, four image views, an edit
 * text, a RecyclerView and a letter indicator.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltevo.simple.widget.LetterIndicatorView;

public abstract class ListScreenBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatTextView emptyText;
    @NonNull
    public final LetterIndicatorView letterIndicator;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final AppCompatEditText searchInput;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatImageView clearButton;
    @NonNull
    public final AppCompatImageView searchIcon;
    @NonNull
    public final AppCompatImageView menuIcon;

    /**
     * The parameter order differs from the field declaration order. The edit text comes first,
     * then the container, toolbar and title, then the four image views (back, clear, search,
     * menu), then the bottom layout, empty text, count text, list and indicator. Many parameters
     * share a type, so passing views in another order still compiles and silently assigns them to
     * the wrong fields.
     */
    public ListScreenBinding(Object obj, View view, AppCompatEditText appCompatEditText, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, ConstraintLayout constraintLayout3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RecyclerView recyclerView, LetterIndicatorView letterIndicatorView) {
        // The trailing 0 tells ViewDataBinding there are no observable local fields to track.
        super(obj, view, 0);
        this.searchInput = appCompatEditText;
        this.containerLayout = constraintLayout;
        this.toolbarLayout = constraintLayout2;
        this.titleText = appCompatTextView;
        this.backButton = appCompatImageView;
        this.clearButton = appCompatImageView2;
        this.searchIcon = appCompatImageView3;
        this.menuIcon = appCompatImageView4;
        this.bottomLayout = constraintLayout3;
        this.emptyText = appCompatTextView2;
        this.countText = appCompatTextView3;
        this.listView = recyclerView;
        this.letterIndicator = letterIndicatorView;
    }
}
