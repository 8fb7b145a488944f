/*
 * Encoder singleton whose encode casts to StubB and ProtoWriter, then throws NullPointerException;
 * at class load it builds one descriptor through RecordPropertyHelper and
 * LayoutTagMapFiller.nextTag.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordSchemaHolder implements Encoder {
    public static final RecordSchemaHolder instance = new RecordSchemaHolder();

    public RecordSchemaHolder() {
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        StubB record = (StubB) value;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }

    static {
        Class<ReservedAnnotation> firstType = ReservedAnnotation.class;
        Class<ReservedAnnotation> secondType = ReservedAnnotation.class;
        // Innermost first: firstType with RecordFieldTag 1, then secondType at 2 and
        // ReservedAnnotation at 3.
        DescriptorHelper.build(RecordPropertyHelper.withProperty(ReservedAnnotation.class, LayoutTagMapFiller.nextTag(RecordPropertyHelper.withProperty(secondType, LayoutTagMapFiller.nextTag(RecordPropertyHelper.withProperty(firstType, new RecordFieldTag(1)), 2)), 3)));
    }
}
