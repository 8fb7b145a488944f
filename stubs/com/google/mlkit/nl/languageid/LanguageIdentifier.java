package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;

/** Stand-in for ML Kit's language identifier (not the real SDK): the members the app calls. */
public interface LanguageIdentifier {
    /** "und" when no language can be told. */
    String UNDETERMINED_LANGUAGE_TAG = "und";

    Task<String> identifyLanguage(String text);

    void close();
}
