/*
 * Subclasses l9: the no-argument constructor passes n.A() to super, while the int constructor
 * passes y.u() and ignores its argument.
 */
package com.norvavel.translate;

public final class VisionTextOptionsBuilder extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
    public VisionTextOptionsBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n.A());
    }

    public VisionTextOptionsBuilder(int unused) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.y.u());
    }
}
