package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class EncoderConfig {
    public static HashMap create(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static Map register(Object props) {
        return FieldProps.seal(props);
    }
}
