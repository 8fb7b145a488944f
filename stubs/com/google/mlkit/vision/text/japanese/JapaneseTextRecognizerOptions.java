/*
 * Stand-in for ML Kit's JapaneseTextRecognizerOptions (the japanese recogniser is not served): the
 * options of the served Latin recogniser under this script's name, so RecognizeTextCoroutine can
 * pick it; the recogniser that runs is the Latin one.
 */
package com.google.mlkit.vision.text.japanese;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public class JapaneseTextRecognizerOptions extends TextRecognizerOptions {
    JapaneseTextRecognizerOptions(Executor executor) {
        super(executor, "japanese");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public JapaneseTextRecognizerOptions build() {
            return new JapaneseTextRecognizerOptions(executor);
        }
    }
}
