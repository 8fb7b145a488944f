/*
 * Stateless helper that supplies ModelPreloader instances from a component container, logs model
 * preload failures, and offers argument checks that throw on bad input.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class Checks implements OnFailureListener, Transformer2 {

    public static final Checks DEFAULT_INSTANCE = new Checks();
    public static final Checks SECONDARY_INSTANCE = new Checks();

    @Override
    public Object convert2(ComponentContainer componentContainer) {
        return new ModelPreloader(componentContainer.get(Context.class));
    }

    @Override
    public void onFailure(Exception exc) {
        // Nothing is logged unless the shared logger reports level 6 as loggable, and the
        // exception itself is never included in the message.
        TaggedLogger logger = MobileVisionBase.a;
        if (logger.isLoggable(6)) {
            logger.log("Error preloading model resource");
        }
    }

    /**
     * Throws IllegalArgumentException with str as its message when z is false, and returns
     * normally otherwise.
     */
    public static void checkArgument(@NonNull String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    @NonNull
    public static void checkNotNull(@Nullable Object obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
