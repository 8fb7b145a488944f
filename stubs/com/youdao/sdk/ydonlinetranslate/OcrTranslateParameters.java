/* Stand-in for the Youdao SDK's OCR-translate parameters (not the real SDK). */
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

/**
 * The timeout is stored, but no code in this stub reads it. This stub's lookup runs to the end on
 * the calling thread, so no timeout ever applies, unlike the network call it imitates.
 */
public final class OcrTranslateParameters {
    final int timeout;
    final Language from;
    final Language to;
    final boolean serverRender;

    private OcrTranslateParameters(Builder b) {
        timeout = b.timeout;
        from = b.from;
        to = b.to;
        serverRender = b.serverRender;
    }

    public Language getFrom() {
        return from;
    }

    public Language getTo() {
        return to;
    }

    public static final class Builder {
        private int timeout;
        private Language from = Language.AUTO;
        private Language to = Language.CHINESE;
        private boolean serverRender;

        public Builder timeout(int ms) {
            timeout = ms;
            return this;
        }

        public Builder from(Language l) {
            from = l;
            return this;
        }

        public Builder to(Language l) {
            to = l;
            return this;
        }

        public Builder serverRender(boolean render) {
            serverRender = render;
            return this;
        }

        public OcrTranslateParameters build() {
            return new OcrTranslateParameters(this);
        }
    }
}
