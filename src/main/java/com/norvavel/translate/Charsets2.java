package com.norvavel.translate;

import java.nio.charset.Charset;

/** Protobuf's Internal charset (see {@link ProtoInternal}) under the name FreezableLinkedHashMap reads it by. */
public final class Charsets2 {
    public static final Charset defaultCharset = ProtoInternal.DEFAULT_CHARSET;
}
