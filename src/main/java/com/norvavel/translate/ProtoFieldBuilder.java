/*
 * Eight aliases with one signature, each passing type and value straight to FieldProps.of and
 * returning its raw HashMap, so swapping one for another changes nothing for the caller.
 */
package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ProtoFieldBuilder {
    /**
     * Argument order is kept as FieldProps.of takes it: type first, value second; the other seven
     * forward the same way.
     */
    public static HashMap a(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap build(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap buildFieldMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap field(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap fieldOf(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap put(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
