/*
 * ObjectEncoder2 singleton. Its static initializer wraps ConfigMessage.class twice with the
 * numbers 1 and 2, each time with SampleEncoding.DEFAULT. The result goes to LogHelper.build, and
 * no reference to it is kept.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoderC implements ObjectEncoder2 {
    public static final ConfigEncoderC INSTANCE = new ConfigEncoderC();

    static {
        LogHelper.build(StringUtils2.wrap(ConfigMessage.class, Annotations.nextTag(StringUtils2.wrap(ConfigMessage.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2, SampleEncoding.DEFAULT)));
    }

    @Override // com.norvavel.translate.ObjectEncoder2
    public final void encode(Object obj, Object obj2) throws IOException {
        EmptyConfig emptyConfig = (EmptyConfig) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        throw null;
    }
}
