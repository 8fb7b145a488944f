/*
 * Single shared ObjectEncoder2 for MarkerTypeSeven values written through a ProtoWriter. Its
 * static block builds field descriptors by nesting withTag wrappers around a ProtobufTagImpl,
 * numbering tags 1 to 8 from the inside out.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class YdEncoder implements ObjectEncoder2 {
    public static final YdEncoder   INSTANCE    = new YdEncoder();

    static {
        // All seven Class locals refer to MarkerAnnotation2. Each pairs with one nesting level,
        // type1 innermost and type7 outermost, and the class literal wraps the whole chain.
        Class<MarkerAnnotation2> type1 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type2 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type3 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type4 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type5 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type6 = MarkerAnnotation2.class;
        Class<MarkerAnnotation2> type7 = MarkerAnnotation2.class;
        // field descriptors for tags 1 to 8
        FieldDescriptorHelper.build(ProtobufFieldHelper.withAnnotation(MarkerAnnotation2.class,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type7,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type6,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type5,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type4,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type3,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type2,
                ProtobufTagHelper.withTag(ProtobufFieldHelper.withAnnotation(type1, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be a MarkerTypeSeven and a ProtoWriter; other types fail the casts with
        // ClassCastException.
        MarkerTypeSeven markerTypeSeven = (MarkerTypeSeven) obj;
        ProtoWriter     protoWriter     = (ProtoWriter) obj2;
        throw null;
    }
}
