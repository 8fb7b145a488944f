package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ProtoFieldSupport {
    public static HashMap annotate(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
