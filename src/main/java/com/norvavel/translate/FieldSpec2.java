package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldSpec2 {
    public static FieldProps.Tag tag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withIndex(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
