/*
 * Singleton encoder for NullBackedValue values written through a ProtoWriter. Its static block
 * builds three nested EventModel descriptors, a ProtobufAnnotationImpl for tag 1 and FieldEncoding
 * descriptors for tags 2 and 3, all using NumberMode.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderD implements ObjectEncoder2 {

    public static final ProtoEncoderD instance = new ProtoEncoderD();

    static {
        Class<EventModel> type = EventModel.class;
        NumberMode mode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(EncoderRegistry2.withAnnotation(type,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withAnnotation(type,
                FieldEncoding.buildDescriptor(EncoderRegistry2.withAnnotation(type, new ProtobufAnnotationImpl(1, mode)), 2, mode)),
                3, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        NullBackedValue nullBackedValue = (NullBackedValue) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
