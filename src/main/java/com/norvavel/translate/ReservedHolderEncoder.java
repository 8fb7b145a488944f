/*
 * Encoder for ReservedHolder objects written through a ProtoWriter; when the class loads, its
 * static block builds a twelve-deep chain of FieldNumber annotations and seals it through
 * PropertyMaps.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ReservedHolderEncoder implements ObjectEncoder2 {

  public static final ReservedHolderEncoder INSTANCE = new ReservedHolderEncoder();

  // Field annotations numbered 1 to 12.
  static {
    Class<FieldNumber> c = FieldNumber.class;
    Class<FieldNumber> c1 = FieldNumber.class;
    Class<FieldNumber> c2 = FieldNumber.class;
    Class<FieldNumber> c3 = FieldNumber.class;
    Class<FieldNumber> c4 = FieldNumber.class;
    Class<FieldNumber> c5 = FieldNumber.class;
    Class<FieldNumber> c6 = FieldNumber.class;
    Class<FieldNumber> c7 = FieldNumber.class;
    Class<FieldNumber> c8 = FieldNumber.class;
    Class<FieldNumber> c9 = FieldNumber.class;
    Class<FieldNumber> c10 = FieldNumber.class;
    Class<FieldNumber> c11 = FieldNumber.class;
    // This one encoding goes to every tag in the chain, so no field number gets its own encoding.
    FieldNumberEncoding encoding = FieldNumberEncoding.DEFAULT;
    // Evaluated inside out: FieldNumberImpl(1) is wrapped under c, then each next call adds the
    // following number under the next class variable, so 2 sits under c1 and 12, the last added,
    // sits under c11 at the top.
    PropertyMaps.seal(FieldNumberMaps.of(c11,
        FieldNumberChain.next(FieldNumberMaps.of(c10,
        FieldNumberChain.next(FieldNumberMaps.of(c9,
        FieldNumberChain.next(FieldNumberMaps.of(c8,
        FieldNumberChain.next(FieldNumberMaps.of(c7,
        FieldNumberChain.next(FieldNumberMaps.of(c6,
        FieldNumberChain.next(FieldNumberMaps.of(c5,
        FieldNumberChain.next(FieldNumberMaps.of(c4,
        FieldNumberChain.next(FieldNumberMaps.of(c3, FieldNumberChain.next(FieldNumberMaps.of(c2, FieldNumberChain.next(FieldNumberMaps.of(c1,
        FieldNumberChain.next(FieldNumberMaps.of(c, new FieldNumberImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
        5, encoding)), 6, encoding)), 7, encoding)), 8, encoding)), 9, encoding)), 10, encoding)), 11, encoding)), 12, encoding)));
  }

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type, before anything is
    // written.
    ReservedHolder reservedHolder = (ReservedHolder) obj;
    ProtoWriter protoWriter = (ProtoWriter) obj2;
    throw null;
  }
}
