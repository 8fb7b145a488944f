/*
 * Holds typed references to the views of a detail layout for Android data binding. A subclass
 * hands every view to the constructor, which stores each in a final field and passes the binding
 * component and root view on to ViewDataBinding. Callers then read the fields directly instead of
 * looking views up by ID.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View divider;

    /**
     * The parameter order does not follow the field order. The first image view becomes backButton
     * and the second becomes avatarImage, and the third and fourth text views become timeText and
     * countText. Callers must pass views in exactly this sequence or the fields will point at the
     * wrong widgets.
     */
    public DetailLayoutBinding(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, ImageView imageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The zero is the local field count, so this binding registers no observable fields with
        // ViewDataBinding.
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.listContainer = linearLayout;
        this.avatarImage = appCompatImageView2;
        this.recyclerView = recyclerView;
        this.emptyImage = imageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.divider = view2;
        this.headerLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.timeText = appCompatTextView3;
        this.countText = appCompatTextView4;
    }
}
