/*
 * Registers a one-tag descriptor for MessageTypeInfo when the class loads and exposes one shared
 * encoder expecting an EventRecord2 and an EncoderContext2.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoderConfig implements ObjectEncoder2 {
    public static final EventEncoderConfig INSTANCE = new EventEncoderConfig();

    static {
        DescriptorFactory.create(DescriptorMaps.of(MessageTypeInfo.class, new ProtoFieldTag(1)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        EventRecord2 record = (EventRecord2) value;
        EncoderContext2 context = (EncoderContext2) target;
        throw null;
    }
}
