/*
 * Singleton encoder whose encode takes an EncodedPayload and an ObjectEncoderContext; its static
 * initializer builds a property map pairing FieldAnnotation with FieldTag 1 and passes it to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.firebase.encoders.ObjectEncoderContext;
import java.io.IOException;

public final class Dc4Encoder8 implements ObjectEncoder2 {
    public static final Dc4Encoder8 INSTANCE = new Dc4Encoder8();

    static {
        LogHelper.unmodifiableCopy(PropertyMapFactory.createPropertyMap(FieldAnnotation.class, new FieldTag(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedPayload payload = (EncodedPayload) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
