/*
 * Detects the device vendor family. isEmui reads a system property through reflection, and isHonor
 * inspects the build brand and manufacturer strings; both are static and return false instead of
 * throwing.
 */
package com.norvavel.translate;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceBrandUtils {
    public static final int DEFAULT_FLAG = 0x00;

    static {
        new AtomicBoolean(false);
    }

    public static boolean isEmui() {
        boolean z = false;
        try {
            // SystemProperties is a hidden platform class, so it is looked up by name; the Class
            // object is passed as the receiver, which a static method ignores.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method declaredMethod = c.getDeclaredMethod("get", String.class);
            String str = (String) declaredMethod.invoke(c, "ro.build.version.emui");
            // A null or empty property leaves the result false.
            if (!TextUtils.isEmpty(str)) {
                z = true;
            }

        } catch (Exception e) {
           // Any reflection failure, such as a missing class or method, is swallowed and the
           // method reports false.
           e.getMessage();
        }
        return z;
    }

    public static boolean isHonor() {
        // This is a case-insensitive prefix match, so a brand or manufacturer of "Honor" or
        // "HONOR" counts; empty values are skipped before lowercasing.
        return (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase().startsWith("honor"))
                || (!TextUtils.isEmpty(
                        Build.MANUFACTURER)
                && (Build.MANUFACTURER.toLowerCase().startsWith("honor")
                        || "HONOR".equalsIgnoreCase(
                                Build.MANUFACTURER)));
    }
}
