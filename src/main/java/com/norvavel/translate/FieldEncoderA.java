/*
 * Exposes one shared encoder instance. When the class first loads, it registers with LogHelper a
 * descriptor for ReservedAnnotation that is nested three levels deep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldEncoderA implements Encoder {
  public static final FieldEncoderA INSTANCE = new FieldEncoderA();

  static {
    Class<ReservedAnnotation> c = ReservedAnnotation.class;
    Class<ReservedAnnotation> c1 = ReservedAnnotation.class;
    // Built from the inside out: the innermost descriptor gets FieldTag(1), which is wrapped with
    // tag 2 and then with tag 3; all three levels use the same class literal.
    LogHelper.register(
        ClassDescriptorBuilder.of(ReservedAnnotation.class, ArrayUtils2.withTag(
                    ClassDescriptorBuilder.of(c1, ArrayUtils2.withTag(
                        ClassDescriptorBuilder.of(c, new FieldTag(1)), 2)), 3)));
  }

  @Override
  public void encode(Object obj, Object ok) throws IOException {
    EncodedRecord message = (EncodedRecord) obj;
    EncoderContext context = (EncoderContext) ok;
    throw null;
  }
}
