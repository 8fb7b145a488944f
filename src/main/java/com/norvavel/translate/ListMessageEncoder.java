/*
 * Encoder singleton whose class initializer registers a three-level nested EventModel encoding
 * chain with Encoders, all in EncodingMode2.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListMessageEncoder implements Encoder {
    public static final ListMessageEncoder INSTANCE = new ListMessageEncoder();

    static {
        Class<EventModel> first = EventModel.class;
        Class<EventModel> second = EventModel.class;
        Class<EventModel> third = EventModel.class;
        EncodingMode2 mode = EncodingMode2.DEFAULT;
        // Inside out: EncodingOption(1) sits under first and is tagged 2, nested under second and
        // tagged 3, then wrapped by the outer builder for third.
        Encoders.register(EncoderBuilder.of(third,
                FieldEncoding.build(EncoderBuilder.of(second,
                        FieldEncoding.build(EncoderBuilder.of(first, new EncodingOption(1, mode)), 2, mode)), 3, mode)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ListMessage listMessage = (ListMessage) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }
}
