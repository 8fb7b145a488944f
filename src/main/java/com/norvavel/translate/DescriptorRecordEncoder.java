/*
 * Provides one shared ObjectEncoder2 for DescriptorRecordMessage values written to a ProtoWriter.
 * Its static initializer builds a descriptor for DescriptorHolder by nesting
 * ClassDescriptorBuilder.of calls, with FieldTag 1 innermost and tags 2, 3 and 4 added outward by
 * ArrayUtils2.withTag, then passes the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DescriptorRecordEncoder implements ObjectEncoder2 {
    public static final DescriptorRecordEncoder INSTANCE = new DescriptorRecordEncoder();

    static {
        Class<DescriptorHolder> cls = DescriptorHolder.class;
        Class<DescriptorHolder> cls2 = DescriptorHolder.class;
        Class<DescriptorHolder> cls3 = DescriptorHolder.class;
        LogHelper.unmodifiableCopy(ClassDescriptorBuilder.of(DescriptorHolder.class, ArrayUtils2.withTag(ClassDescriptorBuilder.of(cls3, ArrayUtils2.withTag(ClassDescriptorBuilder.of(cls2, ArrayUtils2.withTag(ClassDescriptorBuilder.of(cls, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        DescriptorRecordMessage message = (DescriptorRecordMessage) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
