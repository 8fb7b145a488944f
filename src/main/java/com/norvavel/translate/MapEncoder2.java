/*
 * Singleton ObjectEncoder2 for MapMessage values. Class setup nests BlockList field descriptors
 * numbered 1 to 3, with FieldOption(1) innermost, and hands the chain to
 * LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MapEncoder2 implements ObjectEncoder2 {
    public static final MapEncoder2 instance = new MapEncoder2();

    static {
        Class<BlockList> cls = BlockList.class;
        Class<BlockList> cls2 = BlockList.class;
        LogHelper.unmodifiableCopy(ProtoFieldBuilder.of(BlockList.class, FieldBuilder2.of(ProtoFieldBuilder.of(cls2, FieldBuilder2.of(ProtoFieldBuilder.of(cls, new FieldOption(1)), 2)), 3)));
    }

    public MapEncoder2() {
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts fail with ClassCastException unless given a MapMessage and a ProtoWriter.
        MapMessage message = (MapMessage) obj;
        ProtoWriter ok = (ProtoWriter) obj2;
        throw null;
    }
}
