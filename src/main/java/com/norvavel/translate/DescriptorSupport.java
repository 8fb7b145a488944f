package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class DescriptorSupport {
    public static Map build(Object props) {
        return FieldProps.seal(props);
    }

    public static Map complete(Object props) {
        return FieldProps.seal(props);
    }
}
