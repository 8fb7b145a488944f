/*
 * View binding that holds direct references to the views of a screen whose root is a
 * PlHideBordView: title and subtitle texts, back and close icons, a container and three linear
 * layouts. It looks nothing up itself. The caller supplies every view already found, and getRoot
 * hands back the root so the screen can attach it.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jywell.phonelogin.widget.PlHideBordView;

public final class HideBorderBinding implements ViewBinding {
    @NonNull
    public final PlHideBordView hideBorderView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout layoutOne;

    /**
     * The field name is kept as spelled. The constructor receives it between layoutOne and
     * layoutThree.
     */
    @NonNull
    public final LinearLayout layoutTow;

    @NonNull
    public final LinearLayout layoutThree;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Stores each argument unchanged. rootView becomes hideBorderView, which is the only view
     * getRoot returns.
     */
    public HideBorderBinding(@NonNull PlHideBordView rootView,
                              @NonNull AppCompatTextView titleText,
                              @NonNull AppCompatImageView backIcon,
                              @NonNull LinearLayout container,
                              @NonNull LinearLayout layoutOne,
                              @NonNull LinearLayout layoutTow,
                              @NonNull LinearLayout layoutThree,
                              @NonNull AppCompatImageView closeIcon,
                              @NonNull AppCompatTextView subtitleText) {
        this.hideBorderView = rootView;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.container = container;
        this.layoutOne = layoutOne;
        this.layoutTow = layoutTow;
        this.layoutThree = layoutThree;
        this.closeIcon = closeIcon;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return hideBorderView;
    }
}
