/*
 * Declares an Encoder for TelemetryEvent with one shared instance. Its static initializer builds a
 * FieldDescriptors entry from nested IndexedField bundles.
 */
package com.norvavel.translate;

import java.io.IOException;

/** Encoder for {@link TelemetryEvent}. */
public final class BoolEncoderRegistrar
    implements Encoder {

    public static final BoolEncoderRegistrar INSTANCE = new BoolEncoderRegistrar();

    static {
        Class<IndexedField> firstType = IndexedField.class;
        Class<IndexedField> secondType = IndexedField.class;
        Class<IndexedField> thirdType = IndexedField.class;
        Class<IndexedField> fourthType = IndexedField.class;
        Class<IndexedField> fifthType = IndexedField.class;
        // The nesting is built inside out. An IndexedFieldImpl numbered 1 goes into a single-entry
        // bundle, and each nextTag call wraps the bundle built so far with the next number, 2
        // through 6, so six bundles are nested in all.
        FieldDescriptors.create(PropertyBundles.single(IndexedField.class,
                SharedHelpers.nextTag(PropertyBundles.single(fifthType, SharedHelpers.nextTag(PropertyBundles.single(fourthType, SharedHelpers.nextTag(PropertyBundles.single(thirdType, SharedHelpers.nextTag(PropertyBundles.single(secondType, SharedHelpers.nextTag(PropertyBundles.single(firstType, new IndexedFieldImpl(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object o, Object pE) throws IOException {
        TelemetryEvent event = (TelemetryEvent) o;
        EncoderContext objectEncoderContext = (EncoderContext) pE;
        throw null;
    }
}
