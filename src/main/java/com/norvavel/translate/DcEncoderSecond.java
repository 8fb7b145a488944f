/*
 * Singleton encoder taking EmptyStubF2 values with an ObjectEncoderContext; on class load it
 * builds a FieldAnnotation property map with FieldTag 1 and hands it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class DcEncoderSecond implements ObjectEncoder2 {

    public static final DcEncoderSecond INSTANCE = new DcEncoderSecond();

    static {
        LogHelper.unmodifiableCopy(PropertyMapFactory.createPropertyMap(FieldAnnotation.class, new FieldTag(1)));
    }
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyStubF2 inputOutput = (EmptyStubF2) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
