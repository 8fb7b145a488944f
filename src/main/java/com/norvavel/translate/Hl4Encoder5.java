/*
 * Provides a shared singleton Encoder whose static initializer builds an EncodedRecord component
 * map from an IntEncodingConfig numbered 1 wrapped in layers numbered 2 and 3, all with
 * SampleEncoding.DEFAULT, and passes it to LogHelper.unmodifiableCopy; encode expects an
 * EmptyHolder15 and a ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class Hl4Encoder5 implements Encoder {
    public static final Hl4Encoder5 INSTANCE = new Hl4Encoder5();

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EmptyHolder15 emptyHolder15 = (EmptyHolder15) value;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }

    static {
        LogHelper.unmodifiableCopy(StringUtils2.createComponentMap(EncodedRecord.class, Annotations.createWrapper(StringUtils2.createComponentMap(EncodedRecord.class, Annotations.createWrapper(StringUtils2.createComponentMap(EncodedRecord.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
    }
}
