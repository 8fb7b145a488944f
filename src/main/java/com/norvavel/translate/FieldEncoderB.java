/*
 * Provides one shared encoder instance and, at class load, registers a nested RequestModel
 * descriptor with LogHelper. The static block runs after INSTANCE is created, because static
 * initializers run in textual order.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class FieldEncoderB implements Encoder {

  public static final FieldEncoderB INSTANCE = new FieldEncoderB();

  @Override
  public void encode(Object value, Object target) throws IOException {
    // Both casts run first, so an argument of the wrong type fails with ClassCastException.
    EmptyStubFour message = (EmptyStubFour) value;
    EncoderContext context = (EncoderContext) target;
    throw null;
  }

  static {
    Class<RequestModel> cls = RequestModel.class;
    Class<RequestModel> cls2 = RequestModel.class;
    // Built from the inside out: ProtobufTagImpl(1) on the innermost descriptor, wrapped with tag
    // 2 and then tag 3; cls, cls2 and the literal are the same class.
    LogHelper.register(
            ProtoFieldBuilder.of(
                    RequestModel.class,
                    NestedFieldBuilder.withTag(
                            ProtoFieldBuilder.of(
                                    cls2,
                                    NestedFieldBuilder.withTag(
                                            ProtoFieldBuilder.of(
                                                    cls,
                                                    new ProtobufTagImpl(
                                                            1)),
                                            2)),
                    3)));
  }
}
