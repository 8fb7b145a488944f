/*
 * Singleton object encoder for ValueHolderC values. Its static initializer builds a component map
 * from ExtraOptions(3), then nests it in wrappers given 4 and then 5, each mapped against
 * MessageTypeInfo. It passes the outermost map to Descriptors.keep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ValueHolderCEncoder implements ObjectEncoder2 {
    public static final ValueHolderCEncoder INSTANCE = new ValueHolderCEncoder();

    // Builds the field descriptors for tags 3 to 5.
    static {
        Class<MessageTypeInfo> first = MessageTypeInfo.class;
        Class<MessageTypeInfo> second = MessageTypeInfo.class;
        Descriptors.keep(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class, OptionsBuilder.createWrapper(BasebandVersionFunction.createComponentMap(second, OptionsBuilder.createWrapper(BasebandVersionFunction.createComponentMap(first, new ExtraOptions(3)), 4)), 5)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueHolderC holder = (ValueHolderC) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
