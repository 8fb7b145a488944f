package com.norvavel.translate;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/** An {@link ObjectEncoder2} that writes a {@link Map.Entry} as a key field and a value field. */
public final class MapEntryEncoder3 implements ObjectEncoder2 {

    public static final MapEntryEncoder3 INSTANCE = new MapEntryEncoder3();
    @Override
    public final void encode(Object _obj, Object _ctx) throws IOException {
    		Map.Entry entry = (Map.Entry) _obj;
    		ProtoWriter ctx = (ProtoWriter) _ctx;
		    Charset utf8 = ProtobufEncoderContext.UTF8;
		    Object key = entry.getKey();
		    // The key is written under KEY_DESCRIPTOR and the value under VALUE_DESCRIPTOR, key
		    // first.
		    ctx.add(ProtobufEncoderContext.KEY_DESCRIPTOR, key);
		    ctx.add(ProtobufEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
    }
}
