package com.norvavel.translate;

/**
 * String helper of the protobuf list copies: buildMessage joins the four parts of an index message,
 * e.g. ("Index:", 3, ", Size:", 2) gives "Index:3, Size:2".
 */
public final class LayoutTagMapFiller {
    private LayoutTagMapFiller() {
    }

    public static String buildMessage(String label, int index, String sizeLabel, int size) {
        return label + index + sizeLabel + size;
    }

    /** The next field's tag, as RecordSchemaHolder builds its field properties (see {@link FieldProps}). */
    public static FieldProps.Tag nextTag(Object props, int tag) {
        return FieldProps.next(props, tag, null);
    }
}
