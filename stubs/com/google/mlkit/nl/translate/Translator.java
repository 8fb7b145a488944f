package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import java.io.Closeable;

/** Stand-in for ML Kit's on-device Translator (not the real SDK). */
public interface Translator extends Closeable {
    Task<String> translate(String text);

    @Override
    void close();
}
