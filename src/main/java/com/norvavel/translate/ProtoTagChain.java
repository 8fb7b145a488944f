/*
 * Four aliases of FieldProps.next, each returning that call's result unchanged.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ProtoTagChain {
    public static FieldProps.Tag next(Object props, int tag) {
        // The two-argument form passes null as the mode, so it equals next(props, tag, null).
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag next(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    /**
     * Same as the three-argument next and with; only the name differs.
     */
    public static FieldProps.Tag nextTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag with(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
