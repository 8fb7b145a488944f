/*
 * Registers five tagged field descriptors for ReservedAnnotation, tags 1 to 5 nested inside out
 * with tag 1 innermost, when the class loads. encode receives the value and the writer as plain
 * Objects.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListEncoder3 implements ObjectEncoder2 {
    public static final ListEncoder3 INSTANCE = new ListEncoder3();

    static {
        // Builds the field descriptors when the class is loaded.
        DescriptorRegistry.register(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast to EmptyHolderThree and ProtoWriter, so any other type raises
        // ClassCastException.
        EmptyHolderThree emptyHolderThree = (EmptyHolderThree) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
