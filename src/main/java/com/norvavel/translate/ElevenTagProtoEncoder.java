/*
 * Singleton ObjectEncoder2 for ElevenFieldMessage values. When the class loads, its static
 * initializer chains eleven FieldTagAnnotation entries, numbered 1 through 11, and passes the
 * chain to LogHelper.unmodifiableCopy. encode first casts its arguments to ElevenFieldMessage and
 * ObjectEncoderContext, so a value of any other type raises ClassCastException before anything
 * else happens.
 */
package com.norvavel.translate;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ElevenTagProtoEncoder implements ObjectEncoder2 {
    /**
     * Shared instance; the class holds no per-object state, so a single object serves every
     * caller.
     */
    public static final ElevenTagProtoEncoder INSTANCE = new ElevenTagProtoEncoder();

    static {
        // Ten local aliases of the same annotation class feed the nested entryOf calls. The
        // innermost entry gets tag 1 from FieldTagAnnotationImpl, and each FieldTagChain.next that
        // wraps it supplies the next number, ending at 11 on the outermost entry.
        Class<FieldTagAnnotation> firstType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> secondType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> thirdType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> fourthType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> fifthType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> sixthType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> seventhType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> eighthType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> ninthType = FieldTagAnnotation.class;
        Class<FieldTagAnnotation> tenthType = FieldTagAnnotation.class;
        // Builds the tag properties 1 to 11; the result is not kept.
        LogHelper.unmodifiableCopy(FieldTagMaps.entryOf(FieldTagAnnotation.class,
                FieldTagChain.next(FieldTagMaps.entryOf(tenthType,
                FieldTagChain.next(FieldTagMaps.entryOf(ninthType,
                FieldTagChain.next(FieldTagMaps.entryOf(eighthType,
                FieldTagChain.next(FieldTagMaps.entryOf(seventhType,
                FieldTagChain.next(FieldTagMaps.entryOf(sixthType,
                FieldTagChain.next(FieldTagMaps.entryOf(fifthType,
                FieldTagChain.next(FieldTagMaps.entryOf(fourthType,
                FieldTagChain.next(FieldTagMaps.entryOf(thirdType,
                FieldTagChain.next(FieldTagMaps.entryOf(secondType,
                FieldTagChain.next(FieldTagMaps.entryOf(firstType, new FieldTagAnnotationImpl(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        ElevenFieldMessage message = (ElevenFieldMessage) value;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        throw null;
    }
}
