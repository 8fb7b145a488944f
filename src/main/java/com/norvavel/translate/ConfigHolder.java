/*
 * Captures a SharedPreferencesHolder's value as a TranslationType, throwing ClassCastException if
 * it holds another type.
 */
package com.norvavel.translate;

public final class ConfigHolder {
    public final TranslationType translationType;

    public ConfigHolder(SharedPreferencesHolder sharedPreferencesHolder) {
        this.translationType = (TranslationType) sharedPreferencesHolder.value;
    }
}
