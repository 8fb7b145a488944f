// Stand-in for the unserved ML Kit internal com.google.android.gms.internal.mlkit_vision_text_bundled_common.i (not the real SDK).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

/** One identified language: its code (v) and the confidence (t). */
public class i {
    private final String language;
    private final float confidence;

    public i(String language, float confidence) {
        this.language = language;
        this.confidence = confidence;
    }

    public final float t() {
        return confidence;
    }

    public final String v() {
        return language;
    }
}
