/*
 * Takes a decoded bitmap for one multi-image item, sets the item's status to 1 and stores the
 * bitmap as its preview. It then posts a DeferredViewRunnable for the item with a delay of 300,
 * and ignores errors.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;

public final class BitmapCallback implements ResultCallback2<Bitmap> {

    public final com.raltevo.simple.module.camera.multiple.MultiImageItem item;
    public BitmapCallback(com.raltevo.simple.module.camera.multiple.MultiImageItem item) {
        this.item = item;
    }

    @Override
    public final void onResult(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        item.status = 1;
        item.preview = bitmap;

        MainThreadPoster.postDelayed(300L, new DeferredViewRunnable(item, 2));
    }

    @Override
    public final void onError(ErrorInfo error) {
    }

}
