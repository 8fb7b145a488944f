/*
 * When the class loads, registers a nested chain of TagField properties numbered 1 through 7 and
 * provides a shared encoder instance. Unlike the ProtoField chains, these entries carry no integer
 * encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ModelSchemaInit implements ObjectEncoder2 {
    public static final ModelSchemaInit INSTANCE = new ModelSchemaInit();

    static {
        Class<TagField> type1 = TagField.class;
        Class<TagField> type2 = TagField.class;
        Class<TagField> type3 = TagField.class;
        Class<TagField> type4 = TagField.class;
        Class<TagField> type5 = TagField.class;
        Class<TagField> type6 = TagField.class;
        // There are seven mapOf calls but six locals. The outermost call uses TagField.class
        // directly and pairs with number 7, while type1 through type6 pair with 1 through 6 from
        // the innermost call outward.
        DescriptorSink.register(TagProperties.mapOf(TagField.class, TagSteps.nextField(
                TagProperties.mapOf(type6, TagSteps.nextField(
                TagProperties.mapOf(type5, TagSteps.nextField(
                TagProperties.mapOf(type4, TagSteps.nextField(
                TagProperties.mapOf(type3, TagSteps.nextField(
                TagProperties.mapOf(type2, TagSteps.nextField(
                TagProperties.mapOf(type1, new TagFieldImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ModelRecord model = (ModelRecord) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
