package com.norvavel.translate;

/** Encoder of one message type into an {@link EncoderContext} (firebase-encoders' ObjectEncoder shape). */
public interface ObjectEncoder2<T> extends ValueEncoder2<T, EncoderContext> {
}
