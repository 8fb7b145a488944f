package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class AnnotationMaps {
    public static Map copyOf(Object props) {
        return FieldProps.seal(props);
    }

    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static HashMap single(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
