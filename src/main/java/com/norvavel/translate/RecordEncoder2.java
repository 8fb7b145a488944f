/*
 * Singleton ObjectEncoder2 for RecognitionResult values whose static block builds one nested field
 * spec from ProtoField annotations.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordEncoder2
    implements ObjectEncoder2 {
  public static final RecordEncoder2 INSTANCE =
      new RecordEncoder2();

  static {
    Class<ProtoField> key = ProtoField.class;
    Class<ProtoField> nextKey = ProtoField.class;
    // Nesting from the inside out: ProtoFieldValue(1) is tagged 2, wrapped under a ProtoField
    // list, tagged 3, and then wrapped in the outer ProtoField list.
    FieldSpecs.create(
        AnnotationLists.of(
            ProtoField.class,
            TagAnnotations.withTag(
                AnnotationLists.of(
                    nextKey,
                    TagAnnotations.withTag(AnnotationLists.of(key, new ProtoFieldValue(1)), 2)),
                3)));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    RecognitionResult value = (RecognitionResult) o;
    ProtoWriter ctx = (ProtoWriter) o1;
    throw null;
  }
}
