package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import java.util.HashMap;

public final class LottieTextHolder {
    public final boolean enabled = true;
    public final HashMap dynamicTexts = new HashMap();
    @Nullable
    public final LottieAnimationView animationView;

    public LottieTextHolder(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    public final void setDynamicText(String str) {
        // Always stored under the "$" key, so each call replaces the previous text.
        dynamicTexts.put("$", str);
        LottieAnimationView lottieAnimationView = this.animationView;
        // The view may be null; then only the map changes and nothing is redrawn.
        if (lottieAnimationView != null) {
            lottieAnimationView.invalidate();
        }
    }
}
