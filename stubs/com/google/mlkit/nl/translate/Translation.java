package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for ML Kit's Translation (not the real SDK, whose on-device models can't run here): the
 * client answers each text marked with its target language, e.g. "[fr] hello".
 */
public final class Translation {
    private Translation() {
    }

    public static Translator getClient(final TranslatorOptions options) {
        return new Translator() {
            @Override
            public Task<String> translate(String text) {
                return Tasks.forResult("[" + options.getTargetLanguage() + "] " + text);
            }

            @Override
            public void close() {
            }
        };
    }
}
