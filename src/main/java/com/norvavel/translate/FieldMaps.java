package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldMaps {
    public static Map seal(Object props) {
        return FieldProps.seal(props);
    }
}
