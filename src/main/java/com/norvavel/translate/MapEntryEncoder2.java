/*
 * Writes a map entry to a ProtoWriter: first the key under KEY_DESCRIPTOR, then the value under
 * VALUE_DESCRIPTOR.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder2 implements Encoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        ProtoWriter objectEncoderContext = (ProtoWriter) obj2;
        objectEncoderContext.add(ProtobufWriter2.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.add(ProtobufWriter2.VALUE_DESCRIPTOR, entry.getValue());
    }
}
