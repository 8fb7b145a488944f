package com.norvavel.translate;

/** The outlined string-builder step its callers share: append a value and a closing character, then build. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String appendAndClose(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }
}
