/*
 * Registers a two-tag descriptor for ProtoTag when the class loads, and exposes one shared encoder
 * whose encode expects a ReservedHolderB value and an EncoderContext2 target.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class AgentEncoderConfig implements ObjectEncoder2 {
    public static final AgentEncoderConfig INSTANCE = new AgentEncoderConfig();

    static {
        Class<ProtoTag> cls = ProtoTag.class;
        Class<ProtoTag> cls2 = ProtoTag.class;
        NumberMode encoding = NumberMode.DEFAULT;
        // Read inside out: tag 1 is added first, then buildDescriptor adds tag 2, both with
        // NumberMode.DEFAULT, and the created descriptor is not kept.
        DescriptorFactory.create(EncoderRegistry2.add(cls2, FieldEncoding.buildDescriptor(EncoderRegistry2.add(cls, new ProtobufAnnotationImpl(1, encoding)), 2, encoding)));
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        ReservedHolderB holder = (ReservedHolderB) value;
        EncoderContext2 context = (EncoderContext2) target;
        throw null;
    }
}
