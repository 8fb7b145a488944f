/*
 * Provides a shared singleton Encoder whose static initializer builds an EncodedRecord component
 * map from a single IntEncodingConfig numbered 1 and passes it to LogHelper.unmodifiableCopy;
 * encode expects an EmptyMarker22 and a ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class HlInfoEncoder implements Encoder {
    public static final HlInfoEncoder INSTANCE = new HlInfoEncoder();

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EmptyMarker22 holder22 = (EmptyMarker22) value;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(StringUtils2.createComponentMap(EncodedRecord.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)));
    }
}
