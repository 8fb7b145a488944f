/*
 * Gives ten static names for one step. Each method passes props, tag and mode unchanged to
 * FieldProps.next and returns its Tag, so a call under any of these names behaves the same as a
 * call under any other.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class Annotations {
    /**
     * Nothing is checked or changed here. Any rule on the tag value, such as its range or order,
     * belongs to FieldProps.next, so the same arguments give the same Tag whichever name is
     * called.
     */
    public static FieldProps.Tag a(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag annotate(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag annotated(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag apply(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag createWrapper(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag nextTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag of(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag tag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag with(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static FieldProps.Tag withTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }
}
