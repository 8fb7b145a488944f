/*
 * Encoder singleton for ProfileValue objects written to a ProtoWriter. The static block registers
 * a ProtobufAnnotationImpl numbered 3 under MarkerAnnotation through EncoderRegistry2.add and
 * wraps the result in FieldEncoding descriptors numbered 4 and 5, all using NumberMode.DEFAULT. It
 * registers again at each level and hands the outer result to LogHelper.unmodifiableCopy without
 * keeping it.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProfileEncoder implements ObjectEncoder2 {
    public static final ProfileEncoder INSTANCE;

    static {
        INSTANCE = new ProfileEncoder();
        NumberMode mode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(EncoderRegistry2.add(
                MarkerAnnotation.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.add(
                        MarkerAnnotation.class,
                        FieldEncoding.buildDescriptor(EncoderRegistry2.add(MarkerAnnotation.class,
                                new ProtobufAnnotationImpl(3, mode)), 4, mode)), 5, mode)));
    }

    @Override
    public void encode(Object obj, Object writer) throws IOException {
        ProfileValue buffer = (ProfileValue) obj;
        ProtoWriter raw = (ProtoWriter) writer;
        throw null;
    }
}
