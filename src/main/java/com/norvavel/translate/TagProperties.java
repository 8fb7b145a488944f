package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TagProperties {
    public static HashMap mapOf(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
