package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class OptionsBuilder {
    public static FieldProps.Tag createWrapper(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
