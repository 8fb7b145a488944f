/*
 * Preference backed by SharedPreferences that reads its key as a String with no default value, and
 * parses text by returning it unchanged.
 */
package com.norvavel.translate;

import android.content.SharedPreferences;

/**
 * A preference whose values are Strings.
 */
public final class StringPreference extends PreferenceBase {

    public StringPreference(ContentSpec paramShelf, String paramString) {
        super(paramShelf, paramString, null);
    }

    @Override
    public final Object readValue(SharedPreferences paramSharedPreferences) {
        String str = key;
        try {
            str = paramSharedPreferences.getString(str, null);
        } catch (ClassCastException localClassCastException) {
            String str2 = String.valueOf(str);
            if (str2.length() != 0) {
                "Invalid string value in SharedPreferences for ".concat(str2);
            }
            // A value of another type stored under this key makes getString throw
            // ClassCastException, and the read then yields null, the same as an absent key.
            str = null;
        }
        return str;
    }

    @Override
    public final Object parseValue(String paramString) {
        return paramString;
    }
}
