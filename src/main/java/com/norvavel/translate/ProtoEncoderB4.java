/*
 * Shared ObjectEncoder2 for EncodedEntry values. Loading the class builds an EncodedRecord
 * property descriptor with IntEncodingConfig(1, EncodingMode.DEFAULT) and passes it to
 * LogHelper.retain.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderB4
    implements ObjectEncoder2
{
    public static final ProtoEncoderB4 INSTANCE = new ProtoEncoderB4();

    static {
        LogHelper.retain(StringUtils2.withProperty(EncodedRecord.class, new IntEncodingConfig(1, EncodingMode.DEFAULT)));
    }
    public ProtoEncoderB4()
    {
    }

    @Override
    public final void encode(Object obj, Object obj1)
        throws IOException
    {
        EncodedEntry entry = (EncodedEntry)obj;
        obj1 = (ProtoWriter)obj1;
        throw null;
    }
}
