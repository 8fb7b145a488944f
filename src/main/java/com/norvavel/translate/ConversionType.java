/*
 * Lists the two conversion kinds; ordinal 0 is ENGLISH_SYMBOL and 1 is CHINESE_PINYIN.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public enum ConversionType {
    ENGLISH_SYMBOL,
    CHINESE_PINYIN
}
