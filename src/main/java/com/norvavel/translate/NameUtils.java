package com.norvavel.translate;

import java.util.Locale;

/** Function names as the formula tree compares them (ParseNode's IF test): upper case. */
public final class NameUtils {
    private NameUtils() {
    }

    public static String normalize(String name) {
        return name == null ? null : name.toUpperCase(Locale.ROOT);
    }
}
