/* Stand-in for the Youdao SDK's LanguageUtils (not the real SDK). */
package com.youdao.sdk.app;

public final class LanguageUtils {
    private LanguageUtils() {
    }

    /** The language with this Youdao code, or null when the service has none. */
    public static Language getLangByCode(String code) {
        for (Language l : Language.values()) {
            if (l.getCode().equalsIgnoreCase(String.valueOf(code))) return l;
        }
        return null;
    }
}
