/*
 * Singleton encoder for LiteralHolder values. Its class initializer builds a descriptor on
 * ReservedAnnotation: FieldTag(1) comes first, then ArrayUtils2.withTag adds tags 2 through 6. The
 * result goes to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

final class LiteralHolderEncoder implements ObjectEncoder2 {
  public static final LiteralHolderEncoder INSTANCE = new LiteralHolderEncoder();

  static {
    Class<ReservedAnnotation> c = ReservedAnnotation.class;
    Class<ReservedAnnotation> c1 = ReservedAnnotation.class;
    Class<ReservedAnnotation> c2 = ReservedAnnotation.class;
    Class<ReservedAnnotation> c3 = ReservedAnnotation.class;
    Class<ReservedAnnotation> c4 = ReservedAnnotation.class;
    LogHelper.unmodifiableCopy(ClassDescriptorBuilder.put(ReservedAnnotation.class,
        ArrayUtils2.withTag(ClassDescriptorBuilder.put(c4,
        ArrayUtils2.withTag(ClassDescriptorBuilder.put(c3, ArrayUtils2.withTag(ClassDescriptorBuilder.put(c2, ArrayUtils2.withTag(ClassDescriptorBuilder.put(c1, ArrayUtils2.withTag(ClassDescriptorBuilder.put(c, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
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
    LiteralHolder holder = (LiteralHolder) obj;
    ObjectEncoderContext2 context = (ObjectEncoderContext2) ctx;
    throw null;
  }
}
