/*
 * Singleton encoder whose static initializer registers a field setup for seven ProtoFieldTag tags,
 * numbered 1 to 7, all using SampleEncoding.DEFAULT. Its encode method casts its arguments to
 * EncodedMessage and EncoderContext, then throws.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderConfigurator implements ObjectEncoder2 {
    public static final ProtoEncoderConfigurator INSTANCE = new ProtoEncoderConfigurator();

    static {
        Class<ProtoFieldTag> tag1Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag2Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag3Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag4Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag5Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag6Type = ProtoFieldTag.class;
        Class<ProtoFieldTag> tag7Type = ProtoFieldTag.class;
        SampleEncoding sampleEncoding = SampleEncoding.DEFAULT;
        // The nesting is built from the inside out: tag 1 starts from a new IntEncodingConfig, and
        // each outer Annotations.tag call adds the next number, so tag 7 is the outermost wrapper
        // passed to LogHelper.register.
        LogHelper.register(StringUtils2.field(tag7Type, Annotations.tag(StringUtils2.field(tag6Type, Annotations.tag(StringUtils2.field(tag5Type, Annotations.tag(StringUtils2.field(tag4Type, Annotations.tag(StringUtils2.field(tag3Type, Annotations.tag(StringUtils2.field(tag2Type, Annotations.tag(StringUtils2.field(tag1Type, new IntEncodingConfig(1, sampleEncoding)), 2, sampleEncoding)), 3, sampleEncoding)), 4, sampleEncoding)), 5, sampleEncoding)), 6, sampleEncoding)), 7, sampleEncoding)));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        EncodedMessage message = (EncodedMessage) obj;
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
