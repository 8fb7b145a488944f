/*
 * Exposes one shared encoder instance; loading the class builds an EventModel descriptor.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder implements ObjectEncoder2 {

    public static final SessionEncoder INSTANCE = new SessionEncoder();

    public SessionEncoder() {
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        throw null;
    }

    static {
        Class<EventModel> modelClass = EventModel.class;
        NumberMode mode = NumberMode.DEFAULT;
        // The inner step registers EventModel with ProtobufAnnotationImpl tag 1 in DEFAULT mode,
        // buildDescriptor adds tag 2, and the outer register wraps that result.
        LogHelper.unmodifiableCopy(EncoderRegistry2.register(EventModel.class,
                FieldEncoding.buildDescriptor(EncoderRegistry2.register(modelClass, new ProtobufAnnotationImpl(1, mode)), 2, mode)));
    }
}
