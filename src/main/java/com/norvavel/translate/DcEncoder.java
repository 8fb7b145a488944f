/*
 * Single shared ObjectEncoder2 for EmptyHolderB7 values written through a ProtoWriter. Its static
 * block builds field descriptors from nested ProtoTagAnnotation tags.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcEncoder implements ObjectEncoder2 {
    public static final  DcEncoder    INSTANCE   = new DcEncoder();

    static {
        // Each withTag wraps the inner annotation with the next tag number, starting from
        // ProtoTagAnnotationImpl(1).
        Class<ProtoTagAnnotation> type1 = ProtoTagAnnotation.class;
        Class<ProtoTagAnnotation> type2 = ProtoTagAnnotation.class;
        // field descriptors for tags 1 to 3
        FieldDescriptorHelper.build(ProtoFieldHelper.withAnnotation(ProtoTagAnnotation.class,
                ProtoTagHelper.withTag(ProtoFieldHelper.withAnnotation(type2,
                ProtoTagHelper.withTag(ProtoFieldHelper.withAnnotation(type1, new ProtoTagAnnotationImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object object) throws IOException {
        // Arguments must be an EmptyHolderB7 and a ProtoWriter; other types fail the casts with
        // ClassCastException.
        EmptyHolderB7 emptyHolderB7 = (EmptyHolderB7) obj;
        ProtoWriter   protoWriter   = (ProtoWriter) object;
        throw null;
    }
}
