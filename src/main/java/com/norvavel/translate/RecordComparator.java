/*
 * Shared Comparator whose compare releases both LanguageIdentifierCreator arguments as a side
 * effect.
 */
package com.norvavel.translate;

import java.util.Comparator;

/**
 * Both arguments must be LanguageIdentifierCreator, or the cast throws ClassCastException.
 */
public final class RecordComparator implements Comparator<Object> {
    @Override
    public final int compare(Object obj, Object obj2) {
        LanguageIdentifierCreator languageIdentifierFactory2 = (LanguageIdentifierCreator) obj;
        LanguageIdentifierCreator languageIdentifierFactory22 = (LanguageIdentifierCreator) obj2;
        // Releases the second argument before the first, then reports every pair as equal, so a
        // stable sort keeps the original order.
        languageIdentifierFactory22.release();
        languageIdentifierFactory2.release();
        return 0;
    }

    public static final RecordComparator instance = new RecordComparator();
}
