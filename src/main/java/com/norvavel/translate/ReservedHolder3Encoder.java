/*
 * Provides a single shared Encoder instance for ReservedHolder3 values.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedHolder3Encoder implements Encoder {

    public static final ReservedHolder3Encoder INSTANCE = new ReservedHolder3Encoder();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ReservedHolder3 holder = (ReservedHolder3) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Nests ProtoMessage descriptors: field 1 on the inside, wrapped by Annotations.of with
        // field 2, and both using SampleEncoding.DEFAULT.
        LogHelper.unmodifiableCopy(StringUtils2.of(ProtoMessage.class,
                Annotations.of(StringUtils2.of(ProtoMessage.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)));
    }
}
