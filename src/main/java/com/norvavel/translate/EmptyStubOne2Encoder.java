/*
 * Singleton ObjectEncoder2 for EmptyStubOne2. Loading the class registers a descriptor with
 * LogHelper, built from nested field specs for tags 1 and 2, both using SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyStubOne2Encoder implements ObjectEncoder2 {
  public static final EmptyStubOne2Encoder INSTANCE = new EmptyStubOne2Encoder();

  static {
    // The innermost field call builds tag 1, and annotate wraps it to add tag 2.
    LogHelper.register(
        StringUtils2.field(
            ProtoField.class,
            Annotations.annotate(
                StringUtils2.field(ProtoField.class, new FieldSpec(1, SampleEncoding.DEFAULT)),
                2,
                SampleEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    EmptyStubOne2 stub = (EmptyStubOne2) obj;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
