/*
 * Encoder for RecordHolder objects written through a ProtoWriter; its static block builds and
 * seals a chain of TagNumber annotations when the class loads.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class RecordHolderEncoder implements ObjectEncoder2 {

  public static final RecordHolderEncoder INSTANCE = new RecordHolderEncoder();

  // Field annotations numbered 1 to 4.
  static {
    Class<TagNumber> c = TagNumber.class;
    Class<TagNumber> c1 = TagNumber.class;
    Class<TagNumber> c2 = TagNumber.class;
    // Built inside out: tag 1 is made first, and each next call wraps the previous map with the
    // following number, so 4 ends outermost.
    PropertyMaps.seal(TagNumberMaps.of(TagNumber.class, TagNumberChain.next(TagNumberMaps.of(c2, TagNumberChain.next(TagNumberMaps.of(c1,
        TagNumberChain.next(TagNumberMaps.of(c, new TagNumberImpl(1)), 2)), 3)), 4)));
  }

  @Override
  public final void encode(java.lang.Object obj, java.lang.Object obj2) throws IOException {
    // Either cast throws ClassCastException if the caller passes another type.
    RecordHolder recordHolder = (RecordHolder) obj;
    ProtoWriter protoWriter = (ProtoWriter) obj2;
    throw null;
  }
}
