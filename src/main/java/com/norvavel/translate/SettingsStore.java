/*
 * Key-value store that writes each value both to Android system settings and to a private
 * SharedPreferences file, and reads the preferences first. getInstance must run before any static
 * getter or putter, because its constructor fills the static appContext and prefsHolder those
 * methods use. Reads fall back to system settings when the preferences give back the default, and
 * any system-settings failure is logged and ignored.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

public final class SettingsStore {

    public static volatile SettingsStore instance;
    public static Context appContext;
    public static SettingsStore.PrefsHolder prefsHolder;

    public SettingsStore(Context context) {
        appContext = context;
        // this.new is required because PrefsHolder is an inner, non-static class.
        prefsHolder = this.new PrefsHolder(context);
    }

    public static long getLong(String key, long defValue) {
        long value = prefsHolder.prefs.getLong(key, defValue);
        // A stored value equal to defValue also triggers the fallback, since it can't be told
        // apart from a missing key; getLong(k, 0) with 0 stored still queries system settings.
        if (value == defValue) {
            try {
                // If this throws, value keeps the preferences result.
                value = Settings.System.getLong(appContext.getContentResolver(), key, defValue);
            } catch (Exception e) {

                Logger.log("Can not use SystemSettings in this phone" + e.getMessage());
            }
        }

        return value;
    }

    /**
     * Double-checked locking on the volatile field: only the first call's context is kept and
     * later contexts are ignored.
     */
    public static SettingsStore getInstance(Context context) {
        //校验instance是否为null
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }

    public static String getString(String key) {
        String value = prefsHolder.prefs.getString(key, "");
        if (value == "") {
            try {
                // Settings.System.getString returns null when the key is absent there, so this
                // method can return null.
                value = Settings.System.getString(appContext.getContentResolver(), key);
            } catch (Exception e) {
                Logger.log("Can not use SystemSettings in this phone" + e.getMessage());
            }
        }

        return value;
    }

    public static void putLong(long value, String key) {
        try {
            // System settings are written first; the preferences write below runs whether or not
            // that succeeds, and commit writes synchronously.
            Settings.System.putLong(appContext.getContentResolver(), key, value);
        } catch (Exception e) {

            Logger.log("Can not use SystemSettings in this phone" + e.getMessage());
        }

        SharedPreferences.Editor editor = prefsHolder.editor;
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        try {
            Settings.System.putString(appContext.getContentResolver(), key, value);
        } catch (Exception e) {

            Logger.log("Can not use SystemSettings in this phone" + e.getMessage());
        }

        SharedPreferences.Editor editor = prefsHolder.editor;
        editor.putString(key, value);
        editor.commit();
    }


    public final class PrefsHolder {
        /**
         * One editor, created once, is shared by putLong and putString.
         */
        public final SharedPreferences.Editor editor;
        public final SharedPreferences prefs;

        public PrefsHolder(Context context) {
            // Mode 0 is Context.MODE_PRIVATE.
            this.prefs = context.getSharedPreferences("dgb", 0);
            this.editor = this.prefs.edit();
        }


    }

}
