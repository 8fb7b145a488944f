/*
 * Registers three tagged field descriptors for ReservedAnnotation, tags 1 to 3 built inside out,
 * when the class loads; encode casts its Objects to NoOpHolder3 and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventEncoder3 implements ObjectEncoder2 {
    public static final EventEncoder3 INSTANCE = new EventEncoder3();

    static {
        // Builds the field descriptors when the class is loaded.
        DescriptorRegistry.register(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                FieldMappingUtil.withTag(FieldBuffersUtil.createComponentMap(ReservedAnnotation.class,
                new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // A caller passing any other type gets a ClassCastException from these casts.
        NoOpHolder3 noOpHolder3 = (NoOpHolder3) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
