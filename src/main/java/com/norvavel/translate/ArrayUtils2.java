/*
 * Gives one step many names: each two-argument method forwards its props and tag to
 * FieldProps.next with a null mode, and the three-argument withTag passes its own mode through
 * instead. scaledSize is separate arithmetic for list growth.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class ArrayUtils2 {
    /**
     * The methods from here to wrap differ only in name, so picking one over another changes
     * nothing in the result.
     */
    public static FieldProps.Tag attach(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag b(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag createWrapper(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag field(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag next(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag nextTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag retag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag tag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withField(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    /**
     * The only overload that passes a caller's mode rather than null.
     */
    public static FieldProps.Tag withTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag wrap(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    /** Growth step of the protobuf array lists: size * mul / div + add, e.g. (4, 3, 2, 1) gives 7. */
    public static int scaledSize(int size, int mul, int div, int add) {
        // Multiplies before dividing in int, truncating, so (5, 3, 2, 0) gives 15 / 2 = 7.
        return size * mul / div + add;
    }
}
