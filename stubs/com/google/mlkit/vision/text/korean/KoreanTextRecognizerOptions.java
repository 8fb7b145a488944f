/*
 * Stand-in for ML Kit's KoreanTextRecognizerOptions (the korean recogniser is not served): the
 * options of the served Latin recogniser under this script's name, so RecognizeTextCoroutine can
 * pick it; the recogniser that runs is the Latin one.
 */
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions extends TextRecognizerOptions {
    KoreanTextRecognizerOptions(Executor executor) {
        super(executor, "korean");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(executor);
        }
    }
}
