/*
 * Singleton ObjectEncoder2 for EmptyMarkerA4 values written to a ProtoWriter. Class setup builds a
 * seven-level chain of MessageTypeInfo component maps and passes it to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypedMessageEncoder2 implements ObjectEncoder2 {
    public static final TypedMessageEncoder2 instance = new TypedMessageEncoder2();

    public TypedMessageEncoder2() {
    }

    static {
        Class<MessageTypeInfo> cls = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls2 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls3 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls4 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls5 = MessageTypeInfo.class;
        Class<MessageTypeInfo> cls6 = MessageTypeInfo.class;
        // Read from the inside out: createComponentMap wraps EnumFieldCodec(1), then each
        // createWrapper adds the next number, 2 to 7. Each result is wrapped by another
        // createComponentMap, and the last one uses MessageTypeInfo.class directly.
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls6, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls5, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls4, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls3, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls2, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(cls, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts raise ClassCastException unless the arguments are an EmptyMarkerA4 and a
        // ProtoWriter.
        EmptyMarkerA4 audioFilter = (EmptyMarkerA4) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
