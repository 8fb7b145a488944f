/*
 * Subclasses l9 and passes the object returned by a.u() to its constructor.
 */
package com.norvavel.translate;

public final class TextRecognizerMessageBuilder extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
    public TextRecognizerMessageBuilder() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.a.u());
    }
}
