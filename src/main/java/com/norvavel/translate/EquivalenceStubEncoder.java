/*
 * Encoder singleton whose class initializer registers a six-level nested EventModel encoding chain
 * with Encoders, with every level using EncodingMode2.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EquivalenceStubEncoder implements Encoder {
    public static final EquivalenceStubEncoder INSTANCE = new EquivalenceStubEncoder();

    static {
        Class<EventModel> first = EventModel.class;
        Class<EventModel> second = EventModel.class;
        Class<EventModel> third = EventModel.class;
        Class<EventModel> fourth = EventModel.class;
        Class<EventModel> fifth = EventModel.class;
        Class<EventModel> sixth = EventModel.class;
        EncodingMode2 mode = EncodingMode2.DEFAULT;
        // Inside out: EncodingOption(1) sits under first, then each FieldEncoding.build tags the
        // next level 2, 3, 4, 5 and 6 in turn while nesting under second through sixth, so the
        // outermost builder is for sixth with tag 6 applied over everything inside.
        Encoders.register(EncoderBuilder.of(sixth,
                FieldEncoding.build(EncoderBuilder.of(fifth,
                FieldEncoding.build(EncoderBuilder.of(fourth,
                FieldEncoding.build(EncoderBuilder.of(third,
                FieldEncoding.build(EncoderBuilder.of(second,
                FieldEncoding.build(EncoderBuilder.of(first, new EncodingOption(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                5, mode)), 6, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EquivalenceStub equivalenceStub = (EquivalenceStub) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
