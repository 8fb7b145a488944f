package com.norvavel.translate;

import java.util.HashMap;
import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class DescriptorFactory {
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }

    public static Map create(Object props) {
        return FieldProps.seal(props);
    }

    public static HashMap register(Object type, Object value) {
        return FieldProps.of(type, value);
    }
}
