package com.norvavel.translate;

import java.io.IOException;

/** Writes a value into a context (firebase-encoders' Encoder shape; the served one is not public). */
public interface ValueEncoder2<T, C> {
    void encode(T value, C context) throws IOException;
}
