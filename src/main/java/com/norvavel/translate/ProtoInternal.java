package com.norvavel.translate;

import java.nio.charset.Charset;

/** Protobuf's Internal: the charset strings are encoded with (reading it loads the protobuf runtime's constants first). */
public final class ProtoInternal {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = CHARSET;
}
