/*
 * Exposes the device manufacturer and brand from Build, and reads Android system properties
 * through reflection.
 */
package com.norvavel.translate;

import android.os.Build;

public abstract class DeviceProps {

    public static final String manufacturer = Build.MANUFACTURER;

    public static final String brand = Build.BRAND;

    public static String getSystemProperty(String str) {
        String str2;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            // Any failure, including an absent SystemProperties class, is printed and yields an
            // empty string; an unset property also returns the empty default.
            str2 = (String) cls.getMethod("get", String.class, String.class).invoke(cls, str, "");
        } catch (Throwable th) {
            th.printStackTrace();
            str2 = null;
        }
        return str2 != null ? str2 : "";
    }
}
