package com.google.mlkit.nl.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for ML Kit's TranslateLanguage (not the real SDK): the language codes the on-device
 * translator knows, and the lookup from a BCP-47 tag to one of them.
 */
public final class TranslateLanguage {
    private static final List<String> ALL = Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
            "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
            "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
            "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh");

    private TranslateLanguage() {
    }

    public static List<String> getAllLanguages() {
        return new ArrayList<>(ALL);
    }

    /** The code for a tag such as "en-US" or "zh-CN", or null when the translator has no such language. */
    public static String fromLanguageTag(String tag) {
        if (tag == null) {
            return null;
        }
        String code = Locale.forLanguageTag(tag).getLanguage();
        if ("iw".equals(code)) {
            code = "he";
        }
        return ALL.contains(code) ? code : null;
    }
}
