/*
 * A singleton Encoder whose static block builds a field map for ConfigMessage from an
 * IntEncodingConfig of 1 with SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigEncoder implements Encoder
{
    public static final ConfigEncoder INSTANCE = new ConfigEncoder();

    static
    {
        Class<ConfigMessage> cls = ConfigMessage.class;
        SampleEncoding sampleEncoding = SampleEncoding.DEFAULT;
        LogHelper.unmodifiableCopy(StringUtils2.createFieldMap(cls, new IntEncodingConfig(1, sampleEncoding)));
    }


    @Override
    public final void encode(Object value, Object output) throws IOException
    {
        // Either cast throws ClassCastException if value is not an EncodedValue or output is not a
        // ProtoWriter.
        EncodedValue encodedValue = (EncodedValue) value;
        ProtoWriter protoWriter = (ProtoWriter) output;
        throw null;
    }
}
