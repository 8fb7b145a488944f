/*
 * Singleton encoder whose encode takes a UiData and an ObjectEncoderContext. Its static
 * initializer nests three MarkerAnnotation property maps, tagged 1, 2 and 3 from innermost
 * outward, all with NumberMode.DEFAULT, and passes the result to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class UiEncoder implements ObjectEncoder2 {
    public static final UiEncoder INSTANCE = new UiEncoder();
    static {
        NumberMode DEFAULT = NumberMode.DEFAULT;
        LogHelper.unmodifiableCopy(EncoderRegistry2.createPropertyMap(MarkerAnnotation.class, MappingUtil.withTag(EncoderRegistry2.createPropertyMap(MarkerAnnotation.class, MappingUtil.withTag(EncoderRegistry2.createPropertyMap(MarkerAnnotation.class, new EncodingOption(1, DEFAULT)), 2, DEFAULT)), 3, DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        UiData uiData = (UiData) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        throw null;
    }
}
