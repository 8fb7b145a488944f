/*
 * Five interchangeable aliases: each static method passes its type and value straight to
 * FieldProps.of and returns that HashMap, so every name gives the same result, and any change to
 * how field properties are built belongs in FieldProps.
 */
package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class EncoderDescriptor {
    public static HashMap create(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap with(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withAnnotation(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
