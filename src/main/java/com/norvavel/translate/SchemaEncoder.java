/*
 * Registers two tagged descriptors for MessageTypeInfo, tags 1 and 2 with an EnumFieldCodec
 * innermost, when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SchemaEncoder implements ObjectEncoder2 {
    public static final SchemaEncoder INSTANCE = new SchemaEncoder();

    static {
        // Builds the field descriptors when the class is loaded.
        DescriptorRegistry.register(BuffersUtil.createComponentMap(MessageTypeInfo.class,
                MappingUtil.withTag(BuffersUtil.createComponentMap(MessageTypeInfo.class, new EnumFieldCodec(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast to EmptyHolderF2 and ProtoWriter, so any other type raises
        // ClassCastException.
        EmptyHolderF2 emptyHolderF2 = (EmptyHolderF2) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
