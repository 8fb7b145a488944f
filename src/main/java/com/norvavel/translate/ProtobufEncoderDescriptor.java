/*
 * Singleton encoder for DescriptorPayload messages written through a ProtoWriter. Loading the
 * class runs a static block that chains FieldTag entries for tags 1 through 5 and seals the
 * outcome.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtobufEncoderDescriptor implements ObjectEncoder2 {
    public static final ProtobufEncoderDescriptor INSTANCE = new ProtobufEncoderDescriptor();

    // Builds the field tag maps for tags 1 to 5; the result is not kept.
    static {
        // The four locals all hold FieldTag.class, and each feeds one nesting level. The innermost
        // build starts at tag 1, and each enclosing nextTag adds the next number up to 5.
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> secondTagClass = FieldTag.class;
        Class<FieldTag> thirdTagClass = FieldTag.class;
        Class<FieldTag> fourthTagClass = FieldTag.class;
        FieldMaps.seal(FieldTagMapBuilder.buildFieldMap(FieldTag.class,
                FieldTagChain.nextTag(FieldTagMapBuilder.buildFieldMap(fourthTagClass,
                        FieldTagChain.nextTag(FieldTagMapBuilder.buildFieldMap(thirdTagClass,
                                FieldTagChain.nextTag(FieldTagMapBuilder.buildFieldMap(secondTagClass,
                                        FieldTagChain.nextTag(FieldTagMapBuilder.buildFieldMap(tagClass, new FieldTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object object, Object obj) throws IOException {
        // These casts throw ClassCastException if the arguments are not a DescriptorPayload and a
        // ProtoWriter.
        DescriptorPayload descriptorPayload = (DescriptorPayload) object;
        ProtoWriter protoWriter = (ProtoWriter) obj;
        // Always fails with a NullPointerException.
        throw null;
    }
}
