/* Stand-in for the Youdao SDK's language enum (not the real SDK): the languages its OCR-translate
 * service takes, each with its Youdao code. */
package com.youdao.sdk.app;

public enum Language {
    AUTO("auto"), CHINESE("zh-CHS"), CHINESE_TRADITIONAL("zh-CHT"), ENGLISH("en"), JAPANESE("ja"),
    KOREAN("ko"), FRENCH("fr"), GERMAN("de"), SPANISH("es"), RUSSIAN("ru"), PORTUGUESE("pt"),
    ITALIAN("it"), VIETNAMESE("vi"), THAI("th"), ARABIC("ar"), INDONESIAN("id"), HINDI("hi");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
