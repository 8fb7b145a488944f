/*
 * Holds one TranslateConfig, set once at construction.
 */
package com.norvavel.translate;

public final class ConfigWrapper {
    public final TranslateConfig config;

    public ConfigWrapper(TranslateConfig config) {
        this.config = config;
    }
}
