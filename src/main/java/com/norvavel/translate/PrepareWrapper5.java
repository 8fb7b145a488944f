package com.norvavel.translate;

import java.util.Map;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class PrepareWrapper5 {
    public static Map finish(Object props) {
        return FieldProps.seal(props);
    }
}
