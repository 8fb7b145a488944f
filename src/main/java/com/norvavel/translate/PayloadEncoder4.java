/*
 * Keeps one shared encoder instance built at class load, which also builds descriptors over
 * FieldAnnotation with tags 1 and 2 in default encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class PayloadEncoder4 implements Encoder {
    public static final PayloadEncoder4 INSTANCE;

    static {
        INSTANCE = new PayloadEncoder4();
        Class<FieldAnnotation> annotationType = FieldAnnotation.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        LogHelper.unmodifiableCopy(DescriptorMaps.describe(annotationType,
                TagMaps.withTag(DescriptorMaps.describe(annotationType, new IntEncodingConfig(1, encoding)), 2, encoding)));
    }

    /**
     * Casts the content to Telemetry and the writer to ProtoWriter; other types fail with
     * ClassCastException.
     */
    @Override
    public final void encode(Object content, Object writer) throws IOException {
        Telemetry message = (Telemetry) content;
        ProtoWriter output = (ProtoWriter) writer;
        throw null;
    }
}
