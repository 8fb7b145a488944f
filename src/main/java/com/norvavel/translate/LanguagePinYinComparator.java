/*
 * Orders Language objects by their full pinyin string. Kotlin's compareValues sorts null before
 * any string, and a non-Language argument throws a ClassCastException.
 */
package com.norvavel.translate;

import com.raltevo.simple.bean.Language;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LanguagePinYinComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Language) first).getFullPinYin(), ((Language) second).getFullPinYin());
    }
}
