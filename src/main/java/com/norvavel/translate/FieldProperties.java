package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldProperties {
    public static HashMap with(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static FieldProps.Tag withTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
