package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class AnnotationSets {
    public static HashMap of(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
