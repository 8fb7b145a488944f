/*
 * Encoder singleton whose encode casts its arguments to PayloadMessage and ProtoWriter, throwing
 * ClassCastException on a mismatch, and otherwise throws NullPointerException.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MessageSchemaRegistry implements Encoder {
    public static final MessageSchemaRegistry instance = new MessageSchemaRegistry();

    public MessageSchemaRegistry() {
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        PayloadMessage message = (PayloadMessage) value;
        ProtoWriter writer = (ProtoWriter) output;
        throw null;
    }

    static {
        Class<MarkerAnnotation> firstType = MarkerAnnotation.class;
        Class<MarkerAnnotation> secondType = MarkerAnnotation.class;
        Class<MarkerAnnotation> thirdType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fourthType = MarkerAnnotation.class;
        Class<MarkerAnnotation> fifthType = MarkerAnnotation.class;
        NumberMode mode = NumberMode.DEFAULT;
        // Read from the innermost call out: withProperty pairs firstType with an InlinedApi
        // numbered 1, nextTag moves to 2 for secondType, and so on up to 5 for fifthType, all with
        // NumberMode.DEFAULT, before DescriptorHelper.build runs once at class load.
        DescriptorHelper.build(MessagePropertyHelper.withProperty(fifthType,
                MessageTagHelper.nextTag(MessagePropertyHelper.withProperty(fourthType, MessageTagHelper.nextTag(MessagePropertyHelper.withProperty(thirdType, MessageTagHelper.nextTag(MessagePropertyHelper.withProperty(secondType, MessageTagHelper.nextTag(MessagePropertyHelper.withProperty(firstType, new InlinedApi(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                        5, mode)));
    }
}
