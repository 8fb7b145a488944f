/*
 * ObjectEncoder2 singleton. Its static initializer nests ClassDescriptorBuilder.wrap and
 * ArrayUtils2.nextTag calls around ReservedAnnotation.class with the numbers 1, 2 and 3. It passes
 * the result to LogHelper.build and keeps nothing it returns.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoder6 implements ObjectEncoder2 {
    public static final ConfigEncoder6 INSTANCE = new ConfigEncoder6();

    static {
        LogHelper.build(ClassDescriptorBuilder.wrap(ReservedAnnotation.class, ArrayUtils2.nextTag(ClassDescriptorBuilder.wrap(ReservedAnnotation.class, ArrayUtils2.nextTag(ClassDescriptorBuilder.wrap(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyStubG emptyStubG = (EmptyStubG) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
