/*
 * Encoder for ReservedStubFour objects written through a ProtoWriter; its static block builds and
 * seals a chain of FieldNumber annotations that all share one encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncodedRecordEncoder implements ObjectEncoder2 {

  public static final EncodedRecordEncoder INSTANCE = new EncodedRecordEncoder();

  // Field annotations numbered 1 to 3.
  static {
    Class<FieldNumber> c = FieldNumber.class;
    Class<FieldNumber> c1 = FieldNumber.class;
    Class<FieldNumber> c2 = FieldNumber.class;
    FieldNumberEncoding encoding = FieldNumberEncoding.DEFAULT;
    // Built inside out: tag 1 is made first with the DEFAULT encoding, and each next call adds the
    // following number with that same encoding, so 3 ends outermost.
    PropertyMaps.seal(FieldNumberMaps.of(c2, FieldNumberChain.next(FieldNumberMaps.of(c1,
        FieldNumberChain.next(FieldNumberMaps.of(c, new FieldNumberImpl(1, encoding)), 2, encoding)), 3, encoding)));
  }

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type.
    ReservedStubFour reservedStubFour = (ReservedStubFour) obj;
    ProtoWriter protoWriter = (ProtoWriter) obj2;
    throw null;
  }
}
