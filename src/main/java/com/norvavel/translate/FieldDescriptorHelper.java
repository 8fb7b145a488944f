package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldDescriptorHelper {
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }
}
