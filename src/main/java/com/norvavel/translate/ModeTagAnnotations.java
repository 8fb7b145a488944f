package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ModeTagAnnotations {
    public static FieldProps.Tag withTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
