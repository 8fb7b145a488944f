package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class SharedHelpers {
    public static HashMap concat(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static FieldProps.Tag nextTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
