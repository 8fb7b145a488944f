package com.norvavel.translate;

import android.graphics.Bitmap;

/** An image of a Lottie composition, by name in ImageAssetManager's map: the bitmap set for it. */
public final class ImageAsset {
    public Bitmap bitmap;
}
