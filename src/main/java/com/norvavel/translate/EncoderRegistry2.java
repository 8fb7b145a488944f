/*
 * Fourteen static aliases of FieldProps.of: every method passes its type and value through
 * unchanged and returns the HashMap it gets back, so names that read like registering or looking
 * up change nothing about the result.
 */
package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class EncoderRegistry2 {
    public static HashMap add(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap attach(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap build(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap create(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap createPropertyMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap describe(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    /**
     * Despite the name, this returns the field-property HashMap from FieldProps.of, not an
     * encoder.
     */
    public static HashMap encoderFor(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap entry(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap field(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap mapOf(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    /**
     * EncodedValueEncoder's static block calls this with MarkerAnnotation and a
     * ProtobufAnnotationImpl; the class has no fields of its own, so nothing is stored here.
     */
    public static HashMap register(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withAnnotation(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
