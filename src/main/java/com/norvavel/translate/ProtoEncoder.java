/*
 * Exposes a single shared encoder instance. Its static initializer also builds a descriptor from
 * EventModel entries, using annotation values 1 and 2 with the default number mode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder implements ObjectEncoder2 {
    public static final ProtoEncoder INSTANCE;

    static {
        ProtoEncoder protoEncoder = new ProtoEncoder();
        Class cls = EventModel.class;
        Class cls2 = EventModel.class;
        INSTANCE = protoEncoder;
        NumberMode numberMode = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(EncoderRegistry2.entry(cls2, FieldEncoding.buildDescriptor(EncoderRegistry2.entry(cls, new ProtobufAnnotationImpl(1, numberMode)), 2, numberMode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast to LogEventRecord and ProtoWriter, so any other types fail with
        // ClassCastException.
        LogEventRecord logEventRecord = (LogEventRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
