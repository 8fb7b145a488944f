/*
 * Static forwarders that each pass the given properties and tag to FieldProps.next with a null
 * mode. All six methods have the same body, so whichever name is called, the FieldProps.Tag comes
 * out the same.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class NestedFieldBuilder {
    public static FieldProps.Tag a(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag createWrapper(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag field(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag nested(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag of(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
