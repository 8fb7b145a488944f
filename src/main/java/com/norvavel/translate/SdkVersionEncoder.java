/*
 * Writes an SdkInfo as three protobuf fields: languageOption as tag 3, the legacy-API flag as tag
 * 4 and the SDK version as tag 5. Each field is described once, at class load.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.util.HashMap;

public final class SdkVersionEncoder implements ObjectEncoder2 {

    public static final SdkVersionEncoder INSTANCE = new SdkVersionEncoder();

    public static final FieldDescriptor2 languageOptionDescriptor;
    public static final FieldDescriptor2 legacyApiDescriptor;
    public static final FieldDescriptor2 sdkVersionDescriptor;

    static {
        Class<ProtobufTag> tagType = ProtobufTag.class;
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Each tag uses the default integer encoding, and its tag map is passed through
        // PropertyMaps.copyOf before going into the descriptor.
        HashMap languageOptionTags = Prepare5.mapOf(tagType, new ProtobufTagImpl(3, encoding));
        languageOptionDescriptor = new FieldDescriptor2("languageOption", PropertyMaps.copyOf(languageOptionTags));
        HashMap legacyApiTags = Prepare5.mapOf(ProtobufTag.class, new ProtobufTagImpl(4, encoding));
        legacyApiDescriptor = new FieldDescriptor2("isUsingLegacyApi", PropertyMaps.copyOf(legacyApiTags));
        HashMap sdkVersionTags = Prepare5.mapOf(ProtobufTag.class, new ProtobufTagImpl(5, encoding));
        sdkVersionDescriptor = new FieldDescriptor2("sdkVersion", PropertyMaps.copyOf(sdkVersionTags));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        SdkInfo sdkInfo = (SdkInfo) obj;
        ProtoWriter protoWriter = (ProtoWriter) obj2;
        LanguageOption languageOption = sdkInfo.languageOption;
        // Fields are written in tag order; only languageOption comes from sdkInfo, while the other
        // two are always given null.
        protoWriter.writeValue(languageOptionDescriptor, languageOption);
        protoWriter.writeValue(legacyApiDescriptor, null);
        protoWriter.writeValue(sdkVersionDescriptor, null);
    }
}
