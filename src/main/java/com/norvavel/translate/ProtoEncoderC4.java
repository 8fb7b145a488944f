/*
 * Shared ObjectEncoder2 for EmptyMarkerA values. Loading the class builds a nested
 * ReservedAnnotation descriptor: the innermost layer wraps FieldTag(1), and each outer withIndex
 * layer adds index 2, 3, 4 and then 5. LogHelper.retain then receives the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderC4
    implements ObjectEncoder2
{
    public static final ProtoEncoderC4 INSTANCE = new ProtoEncoderC4();

    static {
        LogHelper.retain(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class, FieldSpec2.withIndex(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class, FieldSpec2.withIndex(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class, FieldSpec2.withIndex(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class, FieldSpec2.withIndex(ClassDescriptorBuilder.withProperty(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }
    public ProtoEncoderC4()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        // The casts run first, so an argument of the wrong type fails with ClassCastException.
        EmptyMarkerA marker = (EmptyMarkerA)obj;
        obj1 = (ProtoWriter)obj1;
        throw null;
    }
}
