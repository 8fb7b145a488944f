/*
 * Encoder for NoOpHolder objects written through a ProtoWriter; its static block builds and seals
 * a chain of FieldTag annotations when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ClassDescriptorEncoder implements ObjectEncoder2 {

  public static final ClassDescriptorEncoder INSTANCE = new ClassDescriptorEncoder();

  // Field annotations numbered 1 to 4.
  static {
    Class<FieldTag> c = FieldTag.class;
    Class<FieldTag> c1 = FieldTag.class;
    Class<FieldTag> c2 = FieldTag.class;
    // Built inside out: tag 1 is made first, and each next call wraps the previous map with the
    // following number, so 4 ends outermost.
    PropertyMaps.seal(FieldTagMaps.of(FieldTag.class, FieldTagChain.next(FieldTagMaps.of(c2, FieldTagChain.next(FieldTagMaps.of(c1,
        FieldTagChain.next(FieldTagMaps.of(c, new FieldTagImpl(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type.
    NoOpHolder noOpHolder = (NoOpHolder) obj;
    ProtoWriter protoWriter = (ProtoWriter) obj2;
    throw null;
  }
}
