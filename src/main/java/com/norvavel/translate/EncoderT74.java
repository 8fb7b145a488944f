/*
 * Singleton encoder for MetricEvent values written through a ProtoWriter. At class load it builds
 * component maps keyed by MessageTypeInfo with EnumFieldCodec and hands them to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncoderT74 implements ObjectEncoder2 {
    public static final EncoderT74 INSTANCE =
        new EncoderT74();

    static {
        LogHelper.unmodifiableCopy(
            BasebandVersionFunction.createComponentMap(MessageTypeInfo.class,
                TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2))
        );
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a MetricEvent and the context a ProtoWriter, or the casts throw
        // ClassCastException.
        MetricEvent event = (MetricEvent)value;
        ProtoWriter writer =
            (ProtoWriter)context;
        throw null;
    }
}
