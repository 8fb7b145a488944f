package com.norvavel.translate;

import java.io.IOException;

/**
 * firebase-encoders' ValueEncoderContext as the encoder copies name it: the context a value
 * encoder writes its one value into (writeString is add(String) under the name the date
 * encoder calls).
 */
public interface ValueWriter {
    ValueWriter add(String value) throws IOException;

    ValueWriter add(boolean value) throws IOException;

    default ValueWriter writeString(String value) throws IOException {
        return add(value);
    }
}
