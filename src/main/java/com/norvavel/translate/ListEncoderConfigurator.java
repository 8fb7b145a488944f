/*
 * Encodes stub values into a ProtoWriter through one shared instance. Its static block nests tag
 * properties so that tag 1 is innermost, wrapped by tag 2 and then tag 3.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListEncoderConfigurator implements ObjectEncoder2 {
    public static final ListEncoderConfigurator instance = new ListEncoderConfigurator();

    static {
        Class<StubValueTag> firstType = StubValueTag.class;
        Class<StubValueTag> secondType = StubValueTag.class;
        // Nested tag properties for tags 1 through 3
        FieldDescriptors.build(StubValueProperties.with(StubValueTag.class,
                StubValueTags.withTag(StubValueProperties.with(secondType,
                StubValueTags.withTag(StubValueProperties.with(firstType, new StubValueTagImpl(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object inputObj, Object encoderObj) throws IOException {
        // The casts require a StubValue input and a ProtoWriter context; any other argument type
        // throws a ClassCastException.
        StubValue stub = (StubValue) inputObj;
        ProtoWriter encoder = (ProtoWriter) encoderObj;
        throw null;
    }
}
