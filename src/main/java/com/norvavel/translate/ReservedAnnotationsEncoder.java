/*
 * Encoder singleton that takes a ReservedAnnotationsPayload and a ProtoWriter. When the class
 * loads, it builds a nested ReservedAnnotation description, passes it to
 * LogHelper.unmodifiableCopy and keeps no reference to the result.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedAnnotationsEncoder implements ObjectEncoder2 {
  public static final ReservedAnnotationsEncoder INSTANCE = new ReservedAnnotationsEncoder();
  
  static {
    Class<ReservedAnnotation> clazz = ReservedAnnotation.class;
    Class<ReservedAnnotation> clazz2 = ReservedAnnotation.class;
    Class<ReservedAnnotation> clazz3 = ReservedAnnotation.class;
    Class<ReservedAnnotation> clazz4 = ReservedAnnotation.class;
    // The innermost describe uses FieldTag(1), and each wrapping withTag adds tag 2, then 3, 4 and
    // 5.
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(clazz4, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(clazz3, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(clazz2, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(clazz, new FieldTag(1)), 2)), 3)), 4)), 5)));
  }
  
  @Override
  public final void encode(Object paramObject1, Object paramObject2) throws IOException {
    ReservedAnnotationsPayload payload = (ReservedAnnotationsPayload)paramObject1;
    ProtoWriter protoWriter = (ProtoWriter)paramObject2;
    // Every call ends with NullPointerException; arguments of the wrong type throw
    // ClassCastException at the casts above.
    throw null;
  }
}
