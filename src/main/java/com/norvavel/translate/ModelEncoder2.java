/*
 * Builds a chain of three ProtoFieldAnnotation property descriptors when the class loads, numbered
 * 1, 2 and 3 and all using the default integer encoding, and passes the chain to
 * StringUtils2.build. The singleton's encode casts its arguments to ModelRecord and ProtoWriter.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelEncoder2 implements ObjectEncoder2 {
    public static final ModelEncoder2 INSTANCE = new ModelEncoder2();

    static {
        Class<ProtoFieldAnnotation> first = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> second = ProtoFieldAnnotation.class;
        Class<ProtoFieldAnnotation> third = ProtoFieldAnnotation.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // The innermost forProperty creates field 1, and each outer withTag and forProperty pair
        // wraps the previous descriptor with the next number.
        StringUtils2.build(PropertyDescriptors.forProperty(third, TagHelper.withTag(PropertyDescriptors.forProperty(second,
                TagHelper.withTag(PropertyDescriptors.forProperty(first, new ProtoFieldValue(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object obj, Object ctx) throws IOException {
        ModelRecord app = (ModelRecord) obj;
        ProtoWriter w = (ProtoWriter) ctx;

        throw null;
    }
}
