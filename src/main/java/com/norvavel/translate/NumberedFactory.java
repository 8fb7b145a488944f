package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class NumberedFactory {
    public static FieldProps.Tag next(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
