/*
 * Singleton encoder for ReservedStubW5 values. Its class initializer builds a descriptor on
 * ReservedAnnotation: FieldTag(1) comes first, then tags 2 and 3 are added with
 * ArrayUtils2.withTag. The result goes to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

final class ReservedStubW5Encoder implements ObjectEncoder2 {
  public static final ReservedStubW5Encoder INSTANCE = new ReservedStubW5Encoder();

  static {
    Class<ReservedAnnotation> c = ReservedAnnotation.class;
    Class<ReservedAnnotation> c1 = ReservedAnnotation.class;
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.put(ReservedAnnotation.class,
        ArrayUtils2.withTag(ClassDescriptorBuilder.put(c1, ArrayUtils2.withTag(ClassDescriptorBuilder.put(c,
            new FieldTag(1)), 2)), 3)));
  }

  @Override
  public final void encode(Object obj, Object ctx)
      throws IOException {
    // encode only forwards to write, so both entry points behave the same.
    write(obj, ctx);
  }

  public final void write(Object obj, Object ctx)
      throws IOException {
    // The casts fail with ClassCastException for arguments of other types.
    ReservedStubW5 stub = (ReservedStubW5) obj;
    ObjectEncoderContext2 context = (ObjectEncoderContext2) ctx;
    throw null;
  }
}
