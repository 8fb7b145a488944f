/*
 * Encoder singleton that takes a ReservedPayload and a ProtoWriter. When the class loads, it nests
 * ClassDescriptorBuilder.describe calls with FieldTag(1) and withTag(…, 2) and passes the result
 * to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedAnnotationEncoder implements ObjectEncoder2 {
  public static final ReservedAnnotationEncoder INSTANCE = new ReservedAnnotationEncoder();
  
  static {
    Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(clazz, new FieldTag(1)), 2)));
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) throws IOException {
    ReservedPayload payload = (ReservedPayload)paramObject1;
    ProtoWriter protoWriter = (ProtoWriter)paramObject2;
    // encode always ends here with NullPointerException; arguments of the wrong type fail one step
    // earlier with ClassCastException.
    throw null;
  }
}
