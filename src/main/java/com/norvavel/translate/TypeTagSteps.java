package com.norvavel.translate;

import java.util.HashMap;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TypeTagSteps {
    public static HashMap withTag(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
