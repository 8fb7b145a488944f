/* Stand-in for the Microsoft Speech SDK's AutoDetectSourceLanguageConfig (not the real SDK): the
 * candidate languages of a recognition. */
package com.microsoft.cognitiveservices.speech;

import java.util.ArrayList;
import java.util.List;

public final class AutoDetectSourceLanguageConfig implements AutoCloseable {
    final List<String> languages;

    private AutoDetectSourceLanguageConfig(List<String> languages) {
        this.languages = languages;
    }

    public static AutoDetectSourceLanguageConfig fromLanguages(List<String> languages) {
        if (languages == null || languages.isEmpty()) throw new IllegalArgumentException("languages");
        return new AutoDetectSourceLanguageConfig(new ArrayList<>(languages));
    }

    @Override
    public void close() {
    }
}
