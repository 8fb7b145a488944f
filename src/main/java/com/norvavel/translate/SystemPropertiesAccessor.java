/*
 * Reads the incremental build version property by calling SystemProperties directly and, if that
 * throws, by invoking its get method reflectively on a lazily created instance.
 */
package com.norvavel.translate;

import android.os.SystemProperties;

public final class SystemPropertiesAccessor {
    public static volatile Object sSystemPropertiesInstance;

    public static Object getInstance() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and if creation fails the field stays null so the next call tries again.
        if (sSystemPropertiesInstance == null) {
            synchronized (SystemPropertiesAccessor.class) {
                if (sSystemPropertiesInstance == null) {
                    try {
                        sSystemPropertiesInstance = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable error) {
                        error.printStackTrace();
                    }
                }
            }
        }

        return sSystemPropertiesInstance;
    }

    public static String getIncrementalVersion() {
        try {
            return SystemProperties.get("ro.build.version.incremental");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Fall back to reflection when the hidden API cannot be called directly
        String value = "";
        try {
            Object instance = getInstance();
            // Any failure here, including a null instance, leaves value at its initial empty
            // string, except IllegalArgumentException, which is rethrown.
            value = (String) instance.getClass().getMethod("get", String.class).invoke(instance,
                    "ro.build.version.incremental");
        } catch (IllegalArgumentException iae) {
            throw iae;
        } catch (Throwable ignore) {
        }

        return value;
    }
}
