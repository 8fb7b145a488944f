/*
 * Singleton ObjectEncoder2 whose encode takes a NoOpHolder5 value and a ProtoWriter output.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtobufEncoder implements ObjectEncoder2 {
    public static final ProtobufEncoder INSTANCE = new ProtobufEncoder();

    static {
        // Runs once at class load. It nests ProtoTag properties tagged 1, 2 and 3 and passes the
        // result to DescriptorHelper.build.
        DescriptorHelper.build(PropertyHelper.withProperty(ProtoTag.class,
                TagHelper.withTag(PropertyHelper.withProperty(ProtoTag.class,
                        TagHelper.withTag(PropertyHelper.withProperty(ProtoTag.class, new ProtoTagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // Arguments of the wrong type fail here with ClassCastException, before the throw below.
        NoOpHolder5 o = (NoOpHolder5) value;
        ProtoWriter protoWriter = (ProtoWriter) output;
        // Writes nothing; always ends with a NullPointerException.
        throw null;
    }
}
