/*
 * Seven entry points that each forward to FieldProps.next, which ignores props and builds a new
 * Tag from the number and the mode; the two-argument forms pass a null mode.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class FieldTags {
    public static FieldProps.Tag append(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag fromMap(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    /**
     * The overloads of next differ only in whether a mode is given, so next(p, 3) equals next(p,
     * 3, null).
     */
    public static FieldProps.Tag next(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag next(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag tag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag wrap(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
