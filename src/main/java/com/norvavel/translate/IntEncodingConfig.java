package com.norvavel.translate;

import java.lang.annotation.Annotation;

/** Protobuf field config (field number and int encoding) that ProtobufWriter2 reads under ProtobufConfig. */
public final class IntEncodingConfig implements ProtobufConfig {
    public final int fieldNumber;
    public final Enum<?> encoding;

    public IntEncodingConfig(int fieldNumber, Enum<?> encoding) {
        this.fieldNumber = fieldNumber;
        this.encoding = encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufConfig.class;
    }
}
