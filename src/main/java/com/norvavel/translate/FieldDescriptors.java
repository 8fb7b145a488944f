/*
 * Three of the four methods seal through FieldProps.seal, which gives an unmodifiable copy of a
 * map, or a one-entry map of any other object to itself; describe starts a one-entry HashMap.
 */
package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldDescriptors {
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }

    public static Map create(Object props) {
        return FieldProps.seal(props);
    }

    public static HashMap describe(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static Map register(Object props) {
        return FieldProps.seal(props);
    }
}
