/*
 * Singleton KeyValueStore whose entries are kept under the preference name "SubtitleTranslateSp".
 */
package com.norvavel.translate;

public final class SubtitleTranslateSpHolder extends KeyValueStore {
    public static final SubtitleTranslateSpHolder INSTANCE = new SubtitleTranslateSpHolder();

    @Override
    public final String getPreferenceName() {
        return "SubtitleTranslateSp";
    }
}
