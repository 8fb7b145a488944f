package com.raltevo.simple;

import com.norvavel.translate.EmulatorDetector;

/**
 * The string-building outline UserInfo.toString ends with: appends the last value and the closing
 * text, then returns the whole text (the same outline stands as EmulatorDetector.concat).
 */
public final class ToStringFormatter {
    public static String format(StringBuilder sb, String value, String suffix) {
        return EmulatorDetector.concat(sb, value, suffix);
    }
}
