package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TagUtil {
    public static FieldProps.Tag buildDescriptor(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
