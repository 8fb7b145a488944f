/*
 * Stand-in for ML Kit's ChineseTextRecognizerOptions (the chinese recogniser is not served): the
 * options of the served Latin recogniser under this script's name, so RecognizeTextCoroutine can
 * pick it; the recogniser that runs is the Latin one.
 */
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions extends TextRecognizerOptions {
    ChineseTextRecognizerOptions(Executor executor) {
        super(executor, "chinese");
    }

    public static class Builder {
        private Executor executor;

        public Builder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions(executor);
        }
    }
}
