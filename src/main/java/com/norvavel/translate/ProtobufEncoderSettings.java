/*
 * Singleton encoder for SettingsPayload messages written through a ProtoWriter. Its class
 * initializer chains NumberedTag entries for tags 1 through 4 and seals them.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtobufEncoderSettings implements ObjectEncoder2 {
    public static final ProtobufEncoderSettings INSTANCE = new ProtobufEncoderSettings();

    // Builds the field tag maps for tags 1 to 4; the result is not kept.
    static {
        // All four locals hold NumberedTag.class. The innermost build starts at tag 1, and each
        // enclosing nextTag adds 2, then 3, then 4.
        Class<NumberedTag> tagClass = NumberedTag.class;
        Class<NumberedTag> secondTagClass = NumberedTag.class;
        Class<NumberedTag> thirdTagClass = NumberedTag.class;
        Class<NumberedTag> fourthTagClass = NumberedTag.class;
        // The same DEFAULT encoding is given to every tag in the chain.
        TagEncoding encoding = TagEncoding.DEFAULT;
        FieldMaps.seal(NumberedTagMapBuilder.buildFieldMap(fourthTagClass,
                NumberedTagChain.nextTag(NumberedTagMapBuilder.buildFieldMap(thirdTagClass,
                        NumberedTagChain.nextTag(NumberedTagMapBuilder.buildFieldMap(secondTagClass,
                                NumberedTagChain.nextTag(NumberedTagMapBuilder.buildFieldMap(tagClass, new NumberedTagImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        // These casts throw ClassCastException unless the arguments are a SettingsPayload and a
        // ProtoWriter.
        SettingsPayload settingsPayload = (SettingsPayload) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
