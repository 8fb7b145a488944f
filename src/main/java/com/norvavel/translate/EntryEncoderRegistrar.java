/*
 * Declares an Encoder for TelemetryEntry with one shared instance. Its static initializer passes a
 * chain of nested NumberedField annotation maps to FieldDescriptors.create.
 */
package com.norvavel.translate;

import java.io.IOException;

/** Encoder for {@link TelemetryEntry}. */
public final class EntryEncoderRegistrar
    implements Encoder {

    public static final EntryEncoderRegistrar INSTANCE = new EntryEncoderRegistrar();

    static {
        Class<NumberedField> firstType = NumberedField.class;
        Class<NumberedField> secondType = NumberedField.class;
        Class<NumberedField> thirdType = NumberedField.class;
        Class<NumberedField> fourthType = NumberedField.class;
        Class<NumberedField> fifthType = NumberedField.class;
        // Built inside out: a NumberedFieldImpl numbered 1 goes into a single-entry map, and each
        // TagChains.next call wraps the map built so far with the next number, 2 through 6.
        FieldDescriptors.create(AnnotationMaps.single(NumberedField.class,
                TagChains.next(AnnotationMaps.single(fifthType,
                TagChains.next(AnnotationMaps.single(fourthType, TagChains.next(AnnotationMaps.single(thirdType, TagChains.next(AnnotationMaps.single(secondType, TagChains.next(AnnotationMaps.single(firstType, new NumberedFieldImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object o, Object pE) throws IOException {
        TelemetryEntry entry = (TelemetryEntry) o;
        EncoderContext objectEncoderContext = (EncoderContext) pE;
        throw null;
    }
}
