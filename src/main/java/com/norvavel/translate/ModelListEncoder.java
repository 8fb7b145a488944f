/*
 * Singleton ObjectEncoder2 for EmptyHolderE3 values written to a ProtoWriter. The static block
 * builds one ReservedAnnotation map by nesting withAnnotation calls and hands the outermost result
 * to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelListEncoder implements ObjectEncoder2 {
    public static final ModelListEncoder INSTANCE = new ModelListEncoder();

    static {
        // All eleven annotation types are the same class: these ten locals plus the bare
        // ReservedAnnotation.class in the outermost call. Reading the nesting inside out, type1
        // pairs with FieldTag 1. Each ArrayUtils2.next call passes the inner result along with the
        // next number, so type10 gets 10 and the outermost call gets 11. Adding a field means
        // adding one more nesting level with the following number.
        Class<ReservedAnnotation> type1 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type2 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type3 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type4 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type5 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type6 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type7 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type8 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type9 = ReservedAnnotation.class;
        Class<ReservedAnnotation> type10 = ReservedAnnotation.class;
        // Field tags 1 to 11 are chained onto one annotation map.
        LogHelper.unmodifiableCopy(EncoderDescriptor.withAnnotation(ReservedAnnotation.class,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type10,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type9,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type8,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type7,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type6,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type5,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type4,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type3,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type2,
                ArrayUtils2.next(EncoderDescriptor.withAnnotation(type1, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        EmptyHolderE3 holder = (EmptyHolderE3) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
