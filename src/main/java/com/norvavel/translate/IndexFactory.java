package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class IndexFactory {
    public static FieldProps.Tag next(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
