/*
 * Fallback encoder that throws EncodingException naming the object's canonical class; for example,
 * a String gives Couldn't find encoder for type java.lang.String.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override // com.norvavel.translate.Encoder
    public final void encode(Object obj, Object obj2) {
        EncoderContext encoderContext = (EncoderContext) obj2;
        // A class with no canonical name shows as null.
        throw new EncodingException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
