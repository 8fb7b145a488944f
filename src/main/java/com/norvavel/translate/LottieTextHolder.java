/*
 * Keeps a Lottie text replacement for the "$" key both in its own map and in the TextDelegate, and
 * redraws the attached animation view after each change.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.TextDelegate;

import java.util.HashMap;

/** A Lottie text delegate: the text set here replaces the animation's "$" text. */
public final class LottieTextHolder extends TextDelegate {
    public final boolean enabled = true;
    public final HashMap dynamicTexts = new HashMap();
    @Nullable
    public final LottieAnimationView animationView;

    public LottieTextHolder(LottieAnimationView lottieAnimationView) {
        super(lottieAnimationView);
        this.animationView = lottieAnimationView;
    }

    public final void setDynamicText(String text) {
        // dynamicTexts holds this class's own record of the latest value, and setText passes the
        // same value to TextDelegate.
        dynamicTexts.put("$", text);
        setText("$", text);
        LottieAnimationView lottieAnimationView = this.animationView;
        // animationView may be null; in that case the text is stored but no view is invalidated.
        if (lottieAnimationView != null) {
            lottieAnimationView.invalidate();
        }
    }
}
