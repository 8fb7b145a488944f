/*
 * Holds typed, non-null references to one screen's views, from images and texts to a RadioGroup
 * and a ViewPager2, so callers use fields instead of view lookups; getRoot hands back the top
 * ConstraintLayout.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

public final class TranslateMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView backImage;

    /**
     * A Material ShapeableImageView, so its outline can be shaped through Material shape
     * appearance settings.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final AppCompatImageView closeImage;

    @NonNull
    public final AppCompatImageView searchImage;

    @NonNull
    public final AppCompatImageView menuImage;

    @NonNull
    public final RadioGroup languageGroup;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Only stores the views it receives; it neither inflates nor finds them, so whatever builds
     * the binding decides which views these fields hold.
     */
    public TranslateMainBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView backImage,
                                 @NonNull ShapeableImageView avatarImage,
                                 @NonNull AppCompatImageView closeImage,
                                 @NonNull AppCompatImageView searchImage,
                                 @NonNull AppCompatImageView menuImage,
                                 @NonNull RadioGroup languageGroup,
                                 @NonNull AppCompatTextView titleText,
                                 @NonNull AppCompatTextView subtitleText,
                                 @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.searchImage = searchImage;
        this.menuImage = menuImage;
        this.languageGroup = languageGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the same rootView instance passed to the constructor on every call.
        return rootView;
    }
}
