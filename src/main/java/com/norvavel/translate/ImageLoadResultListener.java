/*
 * Adapts a Glide load of a Drawable into a single yes-or-no callback: true once the resource is
 * ready, false when the load fails.
 */
package com.norvavel.translate;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageLoadResultListener implements RequestListener<Drawable> {
    public final Function1<Boolean, Unit> callback;

    public ImageLoadResultListener(Function1<Boolean, Unit> callback) {
        this.callback = callback;
    }

    public final void onResult(Object result) {
        callback.invoke(true);
    }

    public final void onError(GlideException exception) {
        callback.invoke(false);
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        onError(e);
        // Returning false leaves Glide to run its usual handling of the failure, such as showing
        // an error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        onResult(resource);
        // False here likewise lets Glide deliver the resource to the target itself.
        return false;
    }
}
