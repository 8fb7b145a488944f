/*
 * Singleton encoder whose encode method casts its arguments to EmptyHelper4 and ProtoWriter. The
 * static block registers with LogHelper a ReservedAnnotation descriptor two levels deep, with
 * FieldTag(1) inside and tag 2 applied by ArrayUtils2.wrap.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class UsageSchema implements ObjectEncoder2 {

  public static final UsageSchema INSTANCE = new UsageSchema();

  static {
    LogHelper.register(
        ClassDescriptorBuilder.of(
            ReservedAnnotation.class,
            ArrayUtils2.wrap(
                ClassDescriptorBuilder.of(ReservedAnnotation.class, new FieldTag(1)), 2)));
  }

  @Override
  public void encode(Object object, Object object2) throws IOException {
    final EmptyHelper4 helper = (EmptyHelper4) object;
    final ProtoWriter protoWriter = (ProtoWriter) object2;
    throw null;
  }
}
