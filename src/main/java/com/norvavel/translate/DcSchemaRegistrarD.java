/*
 * Provides one shared encoder instance for LoggedMetrics values. When the class loads, it
 * registers with LogHelper a five-level chain of MarkerAnnotation descriptors, and all levels
 * share one IntEncodingMode.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcSchemaRegistrarD implements ObjectEncoder2 {
    public static final DcSchemaRegistrarD INSTANCE = new DcSchemaRegistrarD();


    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LoggedMetrics loggedMetrics = (LoggedMetrics) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }

    // Registers the nested descriptors for tags 1 to 5
    static {
        // Five aliases of MarkerAnnotation.class, one per nesting level, each named for the tag it
        // receives.
        Class<MarkerAnnotation> tag1Type = MarkerAnnotation.class;
        Class<MarkerAnnotation> tag2Type = MarkerAnnotation.class;
        Class<MarkerAnnotation> tag3Type = MarkerAnnotation.class;
        Class<MarkerAnnotation> tag4Type = MarkerAnnotation.class;
        Class<MarkerAnnotation> tag5Type = MarkerAnnotation.class;
        IntEncodingMode mode = IntEncodingMode.DEFAULT;
        // Reads inside out: NumberedFieldTag(1, mode) sits under tag1Type, and each enclosing
        // withTag passes the inner descriptor with tags 2, 3, 4 and then 5.
        LogHelper.register(AnnotatedDescriptorBuilder.forClass(tag5Type,
                PropertyTagger.withTag(AnnotatedDescriptorBuilder.forClass(tag4Type, PropertyTagger.withTag(AnnotatedDescriptorBuilder.forClass(tag3Type, PropertyTagger.withTag(AnnotatedDescriptorBuilder.forClass(tag2Type, PropertyTagger.withTag(AnnotatedDescriptorBuilder.forClass(tag1Type, new NumberedFieldTag(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                5, mode)));
    }
}
