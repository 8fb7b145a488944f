package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}). */
public final class DescriptorChain {
    public static FieldProps.Tag append(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
