package com.norvavel.translate;

import java.io.IOException;

/** Reads one animation value at the reader's position, scaled by scale. */
public interface Decoder {
    Object parse(JsonReader2 reader, float scale) throws IOException;
}
