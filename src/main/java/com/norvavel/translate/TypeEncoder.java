/*
 * Provides a shared ObjectEncoder2 instance for RecordEightyFour values. The static block nests
 * four MessageTypeInfo component maps: the innermost holds an EnumFieldCodec of 1, and each outer
 * map holds the one inside it wrapped by TypeUtils.createWrapper with 2, 3 and 4 in turn.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypeEncoder implements ObjectEncoder2 {
    public static final TypeEncoder INSTANCE = new TypeEncoder();

    static {
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        RecordEightyFour value2 = (RecordEightyFour) value;
        ProtoWriter writer2 = (ProtoWriter) writer;
        throw null;
    }
}
