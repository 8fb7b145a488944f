package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class RequestBody {
    public static HashMap create(Object type, Object value) {
        return FieldProps.of(type, value);
    }

    public static Map toContentType(Object props) {
        return FieldProps.seal(props);
    }
}
