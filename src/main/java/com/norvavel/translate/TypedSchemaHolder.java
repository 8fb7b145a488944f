/*
 * Encoder singleton whose encode casts to ResultStub and ProtoWriter, then throws
 * NullPointerException; at class load it builds one descriptor through TypedPropertyHelper and
 * TypedTagHelper.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TypedSchemaHolder implements Encoder {
    public static final TypedSchemaHolder instance = new TypedSchemaHolder();

    public TypedSchemaHolder() {
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        ResultStub result = (ResultStub) value;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }

    static {
        Class<ClassDescriptor> firstType = ClassDescriptor.class;
        Class<ClassDescriptor> secondType = ClassDescriptor.class;
        // Innermost first: firstType with TypedFieldTag 1, then secondType at 2 and
        // ClassDescriptor again at 3.
        DescriptorHelper.build(TypedPropertyHelper.withProperty(ClassDescriptor.class, TypedTagHelper.nextTag(TypedPropertyHelper.withProperty(secondType, TypedTagHelper.nextTag(TypedPropertyHelper.withProperty(firstType, new TypedFieldTag(1)), 2)), 3)));
    }
}
