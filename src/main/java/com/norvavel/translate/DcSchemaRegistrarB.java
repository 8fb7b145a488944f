/*
 * Provides one shared encoder instance for LoggedEvent values. When the class loads, it registers
 * with LogHelper a chain of TaggedFieldAnnotation descriptors, six levels deep.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class DcSchemaRegistrarB implements ObjectEncoder2 {
    public static final DcSchemaRegistrarB INSTANCE = new DcSchemaRegistrarB();

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        LoggedEvent loggedEvent = (LoggedEvent) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }

    // Registers the nested descriptors for tags 1 to 6
    static {
        // Six aliases of the same annotation class, one per nesting level, each named for the tag
        // it receives.
        Class<TaggedFieldAnnotation> tag1Type = TaggedFieldAnnotation.class;
        Class<TaggedFieldAnnotation> tag2Type = TaggedFieldAnnotation.class;
        Class<TaggedFieldAnnotation> tag3Type = TaggedFieldAnnotation.class;
        Class<TaggedFieldAnnotation> tag4Type = TaggedFieldAnnotation.class;
        Class<TaggedFieldAnnotation> tag5Type = TaggedFieldAnnotation.class;
        Class<TaggedFieldAnnotation> tag6Type = TaggedFieldAnnotation.class;
        // Every level of the chain uses this one NumberMode.DEFAULT, the innermost
        // EncodedFieldTag(1) included.
        NumberMode mode = NumberMode.DEFAULT;
        // Built inside out: EncodedFieldTag(1, mode) under tag1Type is innermost, and each
        // enclosing withTag adds the next number. The outermost forClass call therefore uses
        // tag6Type with tag 6.
        LogHelper.register(FieldDescriptorBuilder.forClass(tag6Type,
                TaggedPropertyBuilder.withTag(FieldDescriptorBuilder.forClass(tag5Type,
                TaggedPropertyBuilder.withTag(FieldDescriptorBuilder.forClass(tag4Type, TaggedPropertyBuilder.withTag(FieldDescriptorBuilder.forClass(tag3Type, TaggedPropertyBuilder.withTag(FieldDescriptorBuilder.forClass(tag2Type, TaggedPropertyBuilder.withTag(FieldDescriptorBuilder.forClass(tag1Type, new EncodedFieldTag(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                5, mode)), 6, mode)));
    }
}
