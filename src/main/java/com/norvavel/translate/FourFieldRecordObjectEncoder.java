/*
 * Singleton ObjectEncoder2 for FourFieldRecord. Its static block registers one descriptor with
 * LogHelper that covers field tags 1 through 4, each using SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FourFieldRecordObjectEncoder implements ObjectEncoder2 {
  /**
   * Shared instance, created once during class initialization.
   */
  public static final FourFieldRecordObjectEncoder INSTANCE = new FourFieldRecordObjectEncoder();

  static {
    // Read the nesting inside out: the innermost field call builds tag 1, and each annotate layer
    // wraps the previous result to add the next tag, so the outer layers add 2, 3 and finally 4.
    LogHelper.register(
        StringUtils2.field(
            ProtoField.class,
            Annotations.annotate(
                StringUtils2.field(
                    ProtoField.class,
                    Annotations.annotate(
                        StringUtils2.field(
                            ProtoField.class,
                            Annotations.annotate(
                                StringUtils2.field(ProtoField.class, new FieldSpec(1, SampleEncoding.DEFAULT)),
                                2,
                                SampleEncoding.DEFAULT)),
                        3,
                        SampleEncoding.DEFAULT)),
                4,
                SampleEncoding.DEFAULT)));
  }

  @Override
  public final void encode(Object obj, Object writer) throws IOException {
    FourFieldRecord record = (FourFieldRecord) obj;
    ProtoWriter protoWriter = (ProtoWriter) writer;
    throw null;
  }
}
