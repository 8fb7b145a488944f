package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for ML Kit's language identification (not the real SDK, whose model can't run here):
 * it tells a language by the script its letters are written in (Han, kana, Hangul, Thai, Cyrillic,
 * Arabic); Latin or mixed text is "und".
 */
public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier() {
            @Override
            public Task<String> identifyLanguage(String text) {
                return Tasks.forResult(byScript(text));
            }

            @Override
            public void close() {
            }
        };
    }

    static String byScript(String text) {
        if (text == null) {
            return UNDETERMINED;
        }
        boolean han = false;
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            Character.UnicodeScript script = Character.UnicodeScript.of(c);
            switch (script) {
                case HIRAGANA:
                case KATAKANA:
                    return "ja";
                case HANGUL:
                    return "ko";
                case THAI:
                    return "th";
                case CYRILLIC:
                    return "ru";
                case ARABIC:
                    return "ar";
                case HAN:
                    han = true;
                    break;
                default:
                    break;
            }
        }
        return han ? "zh" : UNDETERMINED;
    }

    private static final String UNDETERMINED = LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG;
}
