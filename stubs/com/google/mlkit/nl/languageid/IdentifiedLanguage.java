// Stand-in for ML Kit's com.google.mlkit.nl.languageid.IdentifiedLanguage (the language-id SDK is
// not served), not the real SDK: a language tag (a) and its confidence (b).
package com.google.mlkit.nl.languageid;

public final class IdentifiedLanguage {
    public final String a;
    public final float b;

    public IdentifiedLanguage(String languageTag, float confidence) {
        this.a = languageTag;
        this.b = confidence;
    }

    public String getLanguageTag() {
        return a;
    }

    public float getConfidence() {
        return b;
    }
}
