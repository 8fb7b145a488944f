/*
 * Fixed table of selectable languages, each a row of display name, language code and a third code
 * used only to split variants.
 */
package com.norvavel.translate;

public final class LanguageTable {
    /**
     * The third column is empty except in the two final rows, which share "zh" and differ only by
     * "cn" and "tw". A lookup by language code alone therefore cannot tell those rows apart.
     */
    public final static String[][] LANGUAGES = {
        {"Azərbaycan", "az", ""},
        {"Bahasa Indonesia", "in", ""},
        {"Bahasa Melayu", "ms", ""},
        {"čeština", "cs", ""},
        {"Deutsch", "de", ""},
        {"English", "en", ""},
        {"Español", "es", ""},
        {"Filipino", "fil", ""},
        {"Français", "fr", ""},
        {"Italiano", "it", ""},
        {"Magyar", "hu", ""},
        {"Nederlands", "nl", ""},
        {"Polski", "pl", ""},
        {"Português", "pt", ""},
        {"Română", "ro", ""},
        {"Tiếng Việt", "vi", ""},
        {"Türkçe", "tr", ""},
        {"Ελληνικά", "el", ""},
        {"\u0440\u0443\u0301\u0441\u0441\u043a\u0438\u0439", "ru", ""},
        {"українська", "uk", ""},
        {"فارسی", "fa", ""},
        {"हिन्दी", "hi", ""},
        {"ภาษาไทย", "th", ""},
        {"বাংলা", "bn", ""},
        {"العربية", "ar", ""},
        {"한국어", "ko", ""},
        {"日本語", "ja", ""},
        {"简体中文", "zh", "cn"},
        {"繁體中文", "zh", "tw"},
    };
    public static final LanguageTable INSTANCE = new LanguageTable();
}
