package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class DescriptorRegistry {
    public static Map register(Object props) {
        return FieldProps.seal(props);
    }
}
