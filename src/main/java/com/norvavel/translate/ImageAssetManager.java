/*
 * Keeps the image folder path, the asset map and the host view's context for animation images. It
 * lets callers attach bitmaps to assets under a lock shared by every instance.
 */
package com.norvavel.translate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("all")
public final class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final String imagesFolder;
    public final Map<String, ImageAsset> assets;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String str, Map map) {
        // Adds a trailing slash so that file names can be appended directly: "img" becomes "img/",
        // while "img/", an empty string and null stay unchanged.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str.concat("/");
        }
        this.imagesFolder = str;
        // Without a View callback there is no context, so a warning is logged, a fresh empty map
        // replaces the supplied one, and context stays null.
        if (!(callback instanceof View)) {
            LogRecorder.recordName("LottieDrawable must be inside of a view for images to work.");
            this.assets = new HashMap();
            this.context = null;
            return;
        }
        this.context = ((View) callback).getContext();
        this.assets = map;
    }

    public final void setBitmap(String str, @Nullable Bitmap bitmap) {
        // The lock is static, so all managers share it. The key must already be in the map;
        // otherwise get returns null and the assignment throws NullPointerException.
        synchronized (LOCK) {
            this.assets.get(str).bitmap = bitmap;
        }
    }
}
