/*
 * Offers thirteen static names for one step: each method passes its type and value straight to
 * FieldProps.of and returns whatever HashMap that call gives. The names differ only in how they
 * read at the call site; choosing one over another never changes the result.
 */
package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ClassDescriptorBuilder {
    /**
     * Behaves like every other method here: no argument is checked or copied before forwarding.
     */
    public static HashMap a(Object type, Object value) {
        return FieldProps.of(type, value);
    }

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

    public static HashMap describe(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap field(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap forClass(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    /**
     * Mirrors the delegate under the same name, FieldProps.of.
     */
    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap put(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap register(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap wrap(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
