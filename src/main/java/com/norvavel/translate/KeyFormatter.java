package com.norvavel.translate;

/** Formats a key into a string. */
public interface KeyFormatter {
    String formatKey(FormattableKey key);
}
