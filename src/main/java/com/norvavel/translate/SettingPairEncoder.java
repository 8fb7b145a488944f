/*
 * Provides a shared SettingPairEncoder instance for SettingKeyValuePair messages. When the class
 * is initialized, it passes seven nested FieldTagType descriptors to EncoderFields.build.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SettingPairEncoder implements ObjectEncoder2 {
    public static final SettingPairEncoder INSTANCE = new SettingPairEncoder();

    // field descriptors for tags 1 to 7
    static {
        Class<FieldTagType> type1 = FieldTagType.class;
        Class<FieldTagType> type2 = FieldTagType.class;
        Class<FieldTagType> type3 = FieldTagType.class;
        Class<FieldTagType> type4 = FieldTagType.class;
        Class<FieldTagType> type5 = FieldTagType.class;
        Class<FieldTagType> type6 = FieldTagType.class;
        // The descriptors are built from the inside out. FieldTagImpl(1) is the innermost
        // argument, and each FieldTags.tag call wraps the previous result with the next tag, 2
        // through 7, so tag 7 is the outermost.
        EncoderFields.build(FieldProperties.with(FieldTagType.class,
                FieldTags.tag(FieldProperties.with(type6,
                FieldTags.tag(FieldProperties.with(type5, FieldTags.tag(FieldProperties.with(type4, FieldTags.tag(FieldProperties.with(type3, FieldTags.tag(FieldProperties.with(type2, FieldTags.tag(FieldProperties.with(type1, new FieldTagImpl(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object message, Object writer) throws IOException {
        // If the message is not a SettingKeyValuePair or the writer is not a ProtoWriter, these
        // casts throw ClassCastException.
        SettingKeyValuePair messageInfo = (SettingKeyValuePair) message;
        ProtoWriter protoWriter = (ProtoWriter) writer;
        throw null;
    }
}
