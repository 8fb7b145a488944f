/*
 * Singleton ObjectEncoder2 for FiveFieldMessage values. Loading the class chains five
 * NumberTagAnnotation entries, numbered 1 to 5, and passes the chain to
 * LogHelper.unmodifiableCopy. encode first casts its arguments to FiveFieldMessage and
 * ObjectEncoderContext.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class FiveTagProtoEncoder implements ObjectEncoder2 {
    public static final FiveTagProtoEncoder INSTANCE = new FiveTagProtoEncoder();

    static {
        // The innermost entry carries tag 1 from NumberTagAnnotationImpl, and each
        // NumberTagChain.next around it adds the next number, ending at 5 on the outermost entry.
        Class<NumberTagAnnotation> firstType = NumberTagAnnotation.class;
        Class<NumberTagAnnotation> secondType = NumberTagAnnotation.class;
        Class<NumberTagAnnotation> thirdType = NumberTagAnnotation.class;
        Class<NumberTagAnnotation> fourthType = NumberTagAnnotation.class;
        // Builds the tag properties 1 to 5; the result is not kept.
        LogHelper.unmodifiableCopy(NumberTagMaps.entryOf(NumberTagAnnotation.class,
                NumberTagChain.next(NumberTagMaps.entryOf(fourthType,
                NumberTagChain.next(NumberTagMaps.entryOf(thirdType,
                NumberTagChain.next(NumberTagMaps.entryOf(secondType,
                NumberTagChain.next(NumberTagMaps.entryOf(firstType, new NumberTagAnnotationImpl(1)),
                2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        FiveFieldMessage message = (FiveFieldMessage) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
