/*
 * Singleton encoder for list records whose static block registers field descriptors for tags 1, 2
 * and 3, all with the default integer encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ListEncoder implements Encoder {
    public static final ListEncoder INSTANCE = new ListEncoder();

    // Field descriptors for proto tags 1 to 3
    static {
        ListIntEncoding encoding = ListIntEncoding.DEFAULT;
        // The nested calls build the chain from the inside out: tag 1 is made first, then each
        // enclosing next call adds tag 2 and then tag 3.
        DescriptorRegistry.register(ListFieldProperties.with(ListProtoTag.class,
                ListFieldTags.next(ListFieldProperties.with(ListProtoTag.class,
                        ListFieldTags.next(ListFieldProperties.with(ListProtoTag.class,
                                new ListProtoTagValue(1, encoding)), 2, encoding)), 3, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ListRecord record = (ListRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
