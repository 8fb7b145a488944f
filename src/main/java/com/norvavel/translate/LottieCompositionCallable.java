/*
 * Loads a Lottie composition from a raw resource for one animation view when called. The view's
 * cacheComposition flag is read at call time, not at construction, so changing it before the call
 * takes effect.
 */
package com.norvavel.translate;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {

    public final LottieAnimationView animationView;
    public final int rawResId;

    public LottieCompositionCallable(LottieAnimationView animationView, int i) {
        this.animationView = animationView;
        this.rawResId = i;
    }

    @Override
    public Object call() {
        LottieAnimationView animationView = this.animationView;
        if (animationView.cacheComposition) {
            Context context = animationView.getContext();
            return CompositionParser.fromRawRes(context, rawResId, CompositionParser.rawCacheKey(context, rawResId));
        } else {
            // With caching off, null is passed in place of the key that rawCacheKey would build
            // from the context and resource id.
            return CompositionParser.fromRawRes(this.animationView.getContext(), rawResId, null);
        }
    }
}
