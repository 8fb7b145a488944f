/*
 * Encoder for ReservedHolderFive objects written through a ProtoWriter; its static block builds
 * and seals a chain of ProtoTag annotations that all share one encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EventModelEncoder implements ObjectEncoder2 {

  public static final EventModelEncoder INSTANCE = new EventModelEncoder();

  // Field annotations numbered 1 to 4.
  static {
    Class<ProtoTag> c = ProtoTag.class;
    Class<ProtoTag> c1 = ProtoTag.class;
    Class<ProtoTag> c2 = ProtoTag.class;
    Class<ProtoTag> c3 = ProtoTag.class;
    ProtoTagEncoding encoding = ProtoTagEncoding.DEFAULT;
    // Built inside out: tag 1 is made first with the DEFAULT encoding, and each next call adds the
    // following number with that same encoding, so tag 4 under c3 ends outermost.
    PropertyMaps.seal(ProtoTagMaps.of(c3, ProtoTagChain.next(ProtoTagMaps.of(c2, ProtoTagChain.next(ProtoTagMaps.of(c1,
        ProtoTagChain.next(ProtoTagMaps.of(c, new ProtoTagImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
  }

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type.
    ReservedHolderFive reservedHolderFive = (ReservedHolderFive) obj;
    ProtoWriter protoWriter = (ProtoWriter) obj2;
    throw null;
  }
}
