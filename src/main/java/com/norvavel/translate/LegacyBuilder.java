/*
 * Builder with two constructors that differ only in the value given to the superclass: the
 * no-argument one passes h0.u(), and the int one ignores its argument and passes e7.u().
 */
package com.norvavel.translate;

public final class LegacyBuilder extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
    public LegacyBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.h0.u());
    }

    public LegacyBuilder(int i) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e7.u());
    }
}
