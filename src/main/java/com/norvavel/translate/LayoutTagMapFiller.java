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
}
