/*
 * Static helpers that pass their arguments straight on to FieldProps.next or
 * FieldEncoding.buildDescriptor and add no logic of their own.
 */
package com.norvavel.translate;

/** Field-property steps of the renamed proto encoders (see {@link FieldProps}); buildDescriptor is FieldEncoding's. */
public final class MappingUtil {
    /**
     * This two-argument form passes a null mode to FieldProps.next.
     */
    public static FieldProps.Tag withTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }

    public static FieldProps.Tag withTag(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    /**
     * Makes the same call as the three-argument withTag.
     */
    public static FieldProps.Tag nextField(Object props, int tag, Object mode) {
        return FieldProps.next(props, tag, mode);
    }

    public static ProtobufAnnotationImpl buildDescriptor(java.util.HashMap props, int tag, NumberMode mode) {
        return FieldEncoding.buildDescriptor(props, tag, mode);
    }
}
