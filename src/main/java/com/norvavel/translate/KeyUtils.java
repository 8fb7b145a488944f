package com.norvavel.translate;

import com.google.mlkit.nl.translate.TranslateLanguage;

/** A translate model's key (the class was missing): the language code of a tag such as "en-US", else the tag as given. */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String normalize(String key) {
        String code = TranslateLanguage.fromLanguageTag(key);
        return code != null ? code : key;
    }
}
