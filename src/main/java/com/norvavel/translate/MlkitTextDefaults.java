package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7;

public final class MlkitTextDefaults extends AbstractMessageBuilder2 implements TextSource {
    /**
     * The int argument is ignored.
     */
    public MlkitTextDefaults(int unused) {
        super(w7.u());
    }

    public MlkitTextDefaults() {
        super(failConstruction());
    }

    // Always throws, so the superclass constructor is never reached.
    private static <T> T failConstruction() {
        throw null;
    }
}
