/*
 * Encodes item values into a ProtoWriter through one shared instance. Its static block builds
 * descriptors from nested tag properties, with tag 1 innermost, wrapped in turn by tags 2, 3 and
 * 4.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ItemEncoderConfigurator implements ObjectEncoder2 {
    public static final ItemEncoderConfigurator instance = new ItemEncoderConfigurator();

    static {
        Class<ItemValueTag> firstType = ItemValueTag.class;
        Class<ItemValueTag> secondType = ItemValueTag.class;
        Class<ItemValueTag> thirdType = ItemValueTag.class;
        // Nested tag properties for tags 1 through 4
        FieldDescriptors.build(ItemValueProperties.with(ItemValueTag.class,
                ItemValueTags.withTag(ItemValueProperties.with(thirdType,
                ItemValueTags.withTag(ItemValueProperties.with(secondType,
                ItemValueTags.withTag(ItemValueProperties.with(firstType, new ItemValueTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object inputObj, Object encoderObj) throws IOException {
        // Both casts must succeed: an argument of any other type fails with a ClassCastException.
        ItemValue stat = (ItemValue) inputObj;
        ProtoWriter encoder = (ProtoWriter) encoderObj;
        throw null;
    }
}
