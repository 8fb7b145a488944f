/*
 * Holds shared zero-length arrays that callers can reuse instead of allocating, plus two stateless
 * instances that create ThickLanguageIdentifierFactory objects and parse points.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DefaultFactory implements Decoder, ResultConverter {
    public static final String[] EMPTY_STRINGS = new String[0];

    public static final byte[][] EMPTY_BYTE_ARRAYS = new byte[0][];

    public static final int[] EMPTY_INTS = new int[0];

    public static final long[] EMPTY_LONGS = new long[0];

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static final DefaultFactory DEFAULT_INSTANCE = new DefaultFactory();

    public static final DefaultFactory SECONDARY_INSTANCE = new DefaultFactory();

    @Override
    public Object convert2(ServiceContainer componentContainer) {
        // Ignores the container, so every call returns a new factory.
        return new ThickLanguageIdentifierFactory();
    }

    @Override
    public Object parse(JsonReader2 jSONTokener, float scaling) throws IOException {
        // Delegates to KeyframeValueParser.parsePoint, passing scaling through unchanged.
        return KeyframeValueParser.parsePoint(jSONTokener, scaling);
    }
}
