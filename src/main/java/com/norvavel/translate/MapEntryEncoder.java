/*
 * Encodes a Map.Entry as two fields, key then value, through the EncoderContext passed as the
 * second argument.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.writeValue(MapFieldKeys.KEY_FIELD, entry.getKey());
        encoderContext.writeValue(MapFieldKeys.VALUE_FIELD, entry.getValue());
    }
}
