// Stand-in for the unserved ML Kit internal com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier
// (the bundled language-id engine, whose model can't run here), not the real SDK: it answers by the
// script the text is written in, as the LanguageIdentification stand-in does.
package com.google.mlkit.nl.languageid.bundled.internal;

import android.content.Context;

import com.google.mlkit.nl.languageid.IdentifiedLanguage;
import com.google.mlkit.nl.languageid.LanguageIdentification;
import com.norvavel.translate.TranslationSource;

import java.util.ArrayList;

public class ThickLanguageIdentifier implements TranslationSource {
    public final Context context;
    private boolean loaded;

    public ThickLanguageIdentifier(Context context) {
        this.context = context;
    }

    /** Loads the engine. */
    public void b() {
        loaded = true;
    }

    /** The languages the text may be in, most likely first (here one: the script's language or "und"). */
    @Override
    public ArrayList translate(String text, float minConfidence) {
        if (!loaded) {
            b();
        }
        ArrayList<IdentifiedLanguage> result = new ArrayList<>();
        String tag = LanguageIdentification.getClient().identifyLanguage(text).getResult();
        result.add(new IdentifiedLanguage(tag, 1.0f));
        return result;
    }

    @Override
    public void release() {
        loaded = false;
    }
}
