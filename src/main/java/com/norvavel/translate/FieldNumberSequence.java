package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldNumberSequence {
    public static FieldProps.Tag nextNumber(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
