/*
 * Encodes EmptyStubD3 values with Firebase encoders; loading the class builds a six-level
 * component chain for MessageTypeInfo.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NestedEncoder implements ObjectEncoder2 {
    public static final NestedEncoder INSTANCE = new NestedEncoder();

    static {
        Class<MessageTypeInfo> firstType = MessageTypeInfo.class;
        Class<MessageTypeInfo> secondType = MessageTypeInfo.class;
        Class<MessageTypeInfo> thirdType = MessageTypeInfo.class;
        Class<MessageTypeInfo> fourthType = MessageTypeInfo.class;
        Class<MessageTypeInfo> fifthType = MessageTypeInfo.class;
        // The chain is built inside out: an EnumFieldCodec with tag 1 is mapped for
        // MessageTypeInfo, then wrappers with tags 2 through 6 are each mapped again in turn, and
        // LogHelper.consume receives the outermost map.
        LogHelper.consume(BasebandVersionFunction.createComponentMap(MessageTypeInfo.class,
                TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(fifthType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(fourthType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(thirdType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(secondType, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(firstType, new EnumFieldCodec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // A value other than EmptyStubD3, or a context other than ObjectEncoderContext, fails here
        // with ClassCastException.
        EmptyStubD3 stub = (EmptyStubD3)value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext)context;
        throw null;
    }
}
