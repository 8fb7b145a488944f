package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.widget.HomeRedLottieView;

public abstract class HomeBinding extends ViewDataBinding {
    public static final int VERSION = 0;
    @NonNull public final AppCompatTextView countView;
    @NonNull public final LinearLayout leftContainer;
    @NonNull public final LinearLayout centerContainer;
    @NonNull public final LinearLayout rightContainer;
    @NonNull public final HomeRedLottieView lottieView;
    @NonNull public final AppCompatTextView actionView;
    @NonNull public final AppCompatTextView hintView;
    @NonNull public final AppCompatTextView statusView;
    @NonNull public final AppCompatTextView titleView;
    @NonNull public final AppCompatTextView subtitleView;
    @NonNull public final AppCompatTextView footerView;
    @NonNull public final AppCompatImageView closeIcon;
    @NonNull public final AppCompatTextView badgeView;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatImageView arrowIcon;

    public HomeBinding(Object object, View root, AppCompatTextView titleView, AppCompatTextView subtitleView,
                       HomeRedLottieView lottieView, AppCompatTextView hintView,
                       LinearLayout leftContainer, LinearLayout centerContainer,
                       LinearLayout rightContainer, AppCompatTextView statusView, AppCompatTextView countView,
                       AppCompatTextView actionView, AppCompatTextView footerView, AppCompatTextView badgeView,
                       AppCompatImageView iconView, AppCompatImageView arrowIcon, AppCompatImageView closeIcon) {
        super(object, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.lottieView = lottieView;
        this.hintView = hintView;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.statusView = statusView;
        this.countView = countView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
    }
}
