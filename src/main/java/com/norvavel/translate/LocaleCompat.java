/*
 * Returns the first entry of a LocaleList, which is its highest-priority locale.
 */
package com.norvavel.translate;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleCompat {

    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
