/*
 * Stand-in for ML Kit's DevanagariTextRecognizerOptions (the devanagari recogniser is not served): the
 * options of the served Latin recogniser under this script's name, so RecognizeTextCoroutine can
 * pick it; the recogniser that runs is the Latin one.
 */
package com.google.mlkit.vision.text.devanagari;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public class DevanagariTextRecognizerOptions extends TextRecognizerOptions {
    DevanagariTextRecognizerOptions(Executor executor) {
        super(executor, "devanagari");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public DevanagariTextRecognizerOptions build() {
            return new DevanagariTextRecognizerOptions(executor);
        }
    }
}
