package com.norvavel.translate;

/** Joins a message prefix and a number (ArrayChecks names the index this way). */
public final class TextJoin {
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
