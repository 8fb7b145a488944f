package com.google.mlkit.nl.translate;

import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;

/** Stand-in for ML Kit's TranslateRemoteModel (not the real SDK): the on-device model of one language. */
public class TranslateRemoteModel extends RemoteModel {
    private final String language;

    private TranslateRemoteModel(String language) {
        // ML Kit takes either a cloud model name or a base model: the language names this one.
        super(language, null, ModelType.TRANSLATE);
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public static class Builder {
        private final String language;

        public Builder(String language) {
            this.language = language;
        }

        public TranslateRemoteModel build() {
            return new TranslateRemoteModel(language);
        }
    }
}
