package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class TaggedNestingBuilder {
    public static FieldProps.Tag of(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
