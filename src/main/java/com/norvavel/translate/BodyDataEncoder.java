/*
 * Provides one shared BodyData encoder; initializing the class creates INSTANCE first and then
 * builds a MessageTypeInfo property map from an EnumFieldCodec(1) and tag 2, handing it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class BodyDataEncoder implements ObjectEncoder2 {
    public static final BodyDataEncoder INSTANCE;

    static {
        BodyDataEncoder eventEncoder = new BodyDataEncoder();
        INSTANCE = eventEncoder;
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The casts throw ClassCastException when value isn't a BodyData or context isn't a
        // ProtoWriter.
        BodyData bodyData = (BodyData) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
