/*
 * Every method passes its arguments unchanged to FieldProps and returns what it gets back. Each
 * two-argument method, whatever its name, calls FieldProps.of(type, value). The one-argument build
 * calls FieldProps.seal(props). The class keeps no state, so two-argument methods with different
 * names do the same thing.
 */
package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class StringUtils2 {
    /**
     * The HashMap returned is the one FieldProps.of builds; this method neither copies nor changes
     * it.
     */
    public static HashMap add(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    /**
     * Only the argument count separates this from build(type, value) below. One argument reaches
     * seal and two reach of, so adding or dropping an argument changes which FieldProps step runs.
     */
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }

    public static HashMap build(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap buildMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap builder(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap c(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap createComponentMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap createFieldMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap describe(Object type, Object value) {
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

    public static HashMap propertyMap(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap putProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap register(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap typed(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withAnnotation(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap withProperty(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    /**
     * Like the others, it adds no checks, so a null type or value reaches FieldProps.of as given.
     */
    public static HashMap wrap(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
