/*
 * Singleton encoder whose static initializer builds field descriptors with the default encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoMessageEncoder implements ObjectEncoder2 {

    public static final ProtoMessageEncoder INSTANCE = new ProtoMessageEncoder();

    // Descriptors for the protobuf tags 1 to 4.
    static {
        Class<ProtobufTag> tagClass = ProtobufTag.class;
        Class<ProtobufTag> secondTagClass = ProtobufTag.class;
        Class<ProtobufTag> thirdTagClass = ProtobufTag.class;
        Class<ProtobufTag> fourthTagClass = ProtobufTag.class;
        SampleEncoding encoding = SampleEncoding.DEFAULT;
        // The nested calls run innermost first: a ProtobufImpl for tag 1 is put into a property
        // map, then tags 2, 3 and 4 are each made with withTag from the previous result before
        // FieldDescriptors.build runs.
        FieldDescriptors.build(PropertyMap.put(fourthTagClass, ProtobufProperties.withTag(PropertyMap.put(thirdTagClass,
                ProtobufProperties.withTag(PropertyMap.put(secondTagClass, ProtobufProperties.withTag(PropertyMap.put(tagClass,
                        new ProtobufImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)));
    }

    @Override
    public final void encode(Object obj, Object pw) throws IOException {
        throw null;
    }
}
