/*
 * Callable whose call reads MobileVisionBase.a, which makes that class initialize if it has not
 * yet, and returns null; INSTANCE is the shared instance.
 */
package com.norvavel.translate;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

import java.util.concurrent.Callable;

public final class MobileVisionInitializer implements Callable {
    public static final MobileVisionInitializer INSTANCE = new MobileVisionInitializer();

    @Override // java.util.concurrent.Callable
    public final Object call() {
        TaggedLogger taggedLogger = MobileVisionBase.a;
        return null;
    }
}
