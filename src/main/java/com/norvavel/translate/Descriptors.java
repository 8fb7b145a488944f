package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class Descriptors {
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }

    public static Map create(Object props) {
        return FieldProps.seal(props);
    }

    public static Map keep(Object props) {
        return FieldProps.seal(props);
    }
}
