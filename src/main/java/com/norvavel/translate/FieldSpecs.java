package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldSpecs {
    public static Map create(Object props) {
        return FieldProps.seal(props);
    }
}
