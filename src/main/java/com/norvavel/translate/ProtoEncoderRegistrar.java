/*
 * Declares an Encoder for TelemetryRecord with one shared instance. Its static initializer hands
 * FieldDescriptors.create a chain of nested EncodedField property maps.
 */
package com.norvavel.translate;

import java.io.IOException;

/** Encoder for {@link TelemetryRecord}. */
public final class ProtoEncoderRegistrar
    implements Encoder {
    public static final ProtoEncoderRegistrar INSTANCE = new ProtoEncoderRegistrar();

    static {
        Class<EncodedField> firstType = EncodedField.class;
        Class<EncodedField> secondType = EncodedField.class;
        Class<EncodedField> thirdType = EncodedField.class;
        Class<EncodedField> fourthType = EncodedField.class;
        Class<EncodedField> fifthType = EncodedField.class;
        Class<EncodedField> sixthType = EncodedField.class;
        // The same DEFAULT encoding goes into the innermost EncodedFieldImpl and into every
        // FieldChains.next call.
        IntEncoding encoding = IntEncoding.DEFAULT;
        // Built inside out: an EncodedFieldImpl numbered 1 sits in the innermost single-entry map,
        // and each FieldChains.next call wraps the chain built so far with the next number, 2
        // through 6, before the next map is added.
        FieldDescriptors.create(PropertyMaps.single(sixthType,
                FieldChains.next(PropertyMaps.single(fifthType,
                FieldChains.next(PropertyMaps.single(fourthType, FieldChains.next(PropertyMaps.single(thirdType, FieldChains.next(PropertyMaps.single(secondType, FieldChains.next(PropertyMaps.single(firstType, new EncodedFieldImpl(1, encoding)), 2, encoding)), 3, encoding)), 4, encoding)),
                5, encoding)), 6, encoding)));
    }

    @Override
    public void encode(Object o, Object pE) throws IOException {
        TelemetryRecord record = (TelemetryRecord) o;
        EncoderContext objectEncoderContext = (EncoderContext) pE;
        throw null;
    }
}
