package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldTagChain {
    public static FieldProps.Tag next(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag nextTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag nextTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
