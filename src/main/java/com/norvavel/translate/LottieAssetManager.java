/*
 * Holds Lottie's asset lookup state: the AssetManager from the host view's context, an optional
 * delegate, a text pair, font and image maps, and the .ttf font extension. The constructor sets
 * the AssetManager only when the drawable callback is a View. Otherwise it logs a message and
 * leaves assetManager null, which callers must handle.
 */
package com.norvavel.translate;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;

public final class LottieAssetManager {
    public final AssetManager                assetManager;
    @Nullable
    public       FontProvider                imageDelegate;
    public final MutablePair<String>         textCache = new MutablePair<>();
    public final HashMap fontMap   = new HashMap<>();
    public final HashMap imageMap  = new HashMap<>();
    public final String fontExtension = ".ttf";

    public LottieAssetManager(Drawable.Callback callback, @Nullable FontProvider imageAssetDelegate) {
        this.imageDelegate = imageAssetDelegate;
        if (callback instanceof View) {
            this.assetManager = ((View) callback).getContext()
                    .getAssets();
        } else {
            LogRecorder.recordName("LottieDrawable must be inside of a view for images to work.");
            this.assetManager = null;
        }
    }
}
