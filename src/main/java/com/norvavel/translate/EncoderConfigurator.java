/*
 * Encodes sealed values into a ProtoWriter and is shared through a single static instance. Its
 * static initializer builds field descriptors from tag properties nested six levels deep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EncoderConfigurator implements ObjectEncoder2 {
    public static final EncoderConfigurator instance = new EncoderConfigurator();

    static {
        // The five class locals all hold the same tag type and only feed the nested with() calls.
        // The innermost call starts from tag 1, and each withTag wraps the previous properties
        // with the next number, up to 6.
        Class<SealedValueTag> firstType = SealedValueTag.class;
        Class<SealedValueTag> secondType = SealedValueTag.class;
        Class<SealedValueTag> thirdType = SealedValueTag.class;
        Class<SealedValueTag> fourthType = SealedValueTag.class;
        Class<SealedValueTag> fifthType = SealedValueTag.class;
        // Nested tag properties for tags 1 through 6
        FieldDescriptors.build(SealedValueProperties.with(SealedValueTag.class,
                SealedValueTags.withTag(SealedValueProperties.with(fifthType,
                SealedValueTags.withTag(SealedValueProperties.with(fourthType,
                SealedValueTags.withTag(SealedValueProperties.with(thirdType,
                SealedValueTags.withTag(SealedValueProperties.with(secondType,
                SealedValueTags.withTag(SealedValueProperties.with(firstType, new SealedValueTagImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object input, Object context) throws IOException {
        // The casts fix the argument types: the input must be a SealedValue and the context a
        // ProtoWriter, otherwise a ClassCastException is raised before anything is written.
        SealedValue value = (SealedValue) input;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
