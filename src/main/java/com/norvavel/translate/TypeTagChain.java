package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TypeTagChain {
    public static FieldProps.Tag nextTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
