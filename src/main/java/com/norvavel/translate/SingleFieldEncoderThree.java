/*
 * An ObjectEncoder2 for EventModelRecord values written to a ProtoWriter, shared through INSTANCE.
 * Loading the class builds ProtoField descriptors for twelve tags, all with the default
 * NumberMode, and passes them to LogHelper.unmodifiableCopy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class SingleFieldEncoderThree implements ObjectEncoder2 {
    public static final SingleFieldEncoderThree INSTANCE = new SingleFieldEncoderThree();

    static {
        NumberMode mode = NumberMode.DEFAULT;
        // Read from the innermost call outward: ProtobufAnnotationImpl starts at tag 1, and each
        // FieldTags.next call receives the previous result along with the next tag number, 2, 3
        // and so on up to 12, always with the same mode.
        LogHelper.unmodifiableCopy(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class,
                FieldTags.next(FieldProperties.with(ProtoField.class, FieldTags.next(FieldProperties.with(ProtoField.class, FieldTags.next(FieldProperties.with(ProtoField.class, FieldTags.next(FieldProperties.with(ProtoField.class, new ProtobufAnnotationImpl(1, mode)), 2, mode)), 3, mode)), 4, mode)),
                5, mode)), 6, mode)), 7, mode)), 8, mode)), 9, mode)), 10, mode)), 11, mode)), 12, mode)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventModelRecord record = (EventModelRecord) value;
        ProtoWriter writer = (ProtoWriter) context;
        throw null;
    }
}
