/*
 * Counts "@" tokens for MessageParser in a caller-owned one-element array, and returns an empty
 * replacement for them and null for any other token.
 */
package com.norvavel.translate;

public final class PlaceholderCounter implements MessageParser.ParseCallback {
    /**
     * Shared with the creator: PlaceholderFormat reads index 0 after parsing to size its positions
     * array.
     */
    public final int[] counter;

    @Override
    public final String countPlaceholder(String str, StringBuffer stringBuffer) {
        if (!str.equals("@")) {
            return null;
        }
        int[] iArr = this.counter;
        iArr[0] = iArr[0] + 1;
        return "";
    }

    public PlaceholderCounter(int[] iArr) {
        this.counter = iArr;
    }
}
