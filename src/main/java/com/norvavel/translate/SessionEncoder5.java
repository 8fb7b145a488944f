package com.norvavel.translate;

import java.io.IOException;

public final class SessionEncoder5
    implements ObjectEncoder2 {
  public static final SessionEncoder5 INSTANCE = new SessionEncoder5();

  static {
    Class<NumberedField> key = NumberedField.class;
    Class<NumberedField> nextKey = NumberedField.class;
    NumberMode mode = NumberMode.DEFAULT;
    FieldSpecs.create(
        AnnotationSets.of(
            nextKey,
            ModeTagAnnotations.withTag(
                AnnotationSets.of(key, new NumberedFieldValue(1, mode)), 2, mode)));
  }

  @Override
  public final void encode(Object o, Object o1) throws IOException {
    ImageProperties value = (ImageProperties) o;
    ProtoWriter ctx = (ProtoWriter) o1;
    throw null;
  }
}
