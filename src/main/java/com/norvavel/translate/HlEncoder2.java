/*
 * Shared encoder whose static block builds descriptors for four fields of Hl4Message, tagged 1 to
 * 4, all using the default sample encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

@SuppressWarnings("all")
public final class HlEncoder2 implements ObjectEncoder2 {
    public static final HlEncoder2 INSTANCE = new HlEncoder2();

    static {
        SampleEncoding sampleEncoding = SampleEncoding.DEFAULT;
        // Built inside out: the innermost config carries tag 1, and each annotate wrapper adds the
        // next tag with the same encoding, up to 4.
        EncoderDescriptors.build(StringUtils2.field(Hl4Message.class, Annotations.annotate(StringUtils2.field(Hl4Message.class, Annotations.annotate(StringUtils2.field(Hl4Message.class, Annotations.annotate(StringUtils2.field(Hl4Message.class, new IntEncodingConfig(1, sampleEncoding)), 2, sampleEncoding)), 3, sampleEncoding)), 4, sampleEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Arguments must be an HlMessage and a ProtoWriter, or the casts throw ClassCastException.
        HlMessage hlMessage = (HlMessage) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
