/*
 * Encoder singleton for RecordFortySix values; loading the class nests MessageTypeInfo component
 * maps for tags 1 to 3, starting from new EnumFieldCodec(1), passes them to
 * LogHelper.unmodifiableCopy and keeps nothing, while encode always throws after its casts.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder5 implements ObjectEncoder2 {

    public static final ProtoEncoder5 INSTANCE = new ProtoEncoder5();

    static {
        LogHelper.unmodifiableCopy(
                BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object writer) throws IOException {
        RecordFortySix record = (RecordFortySix) obj;
        ObjectEncoderContext2 context = (ObjectEncoderContext2) writer;
        throw null;
    }
}
