package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TagSteps {
    public static FieldProps.Tag nextField(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
