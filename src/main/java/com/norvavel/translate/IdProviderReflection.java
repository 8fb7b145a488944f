/*
 * Uses reflection once, at class load, to find an ID provider class, make one instance and keep
 * its getOAID(Context) method. Callers must null-check all three fields.
 */
package com.norvavel.translate;

import android.content.Context;

import java.lang.reflect.Method;

public final class IdProviderReflection {
    public static final Class<?> idProviderClass;
    public static final Object idProviderInstance;
    public static final Method getOaidMethod;

    // Whatever could be resolved before a failure is kept; the rest stays null.
    static {
        Class<?> providerClass = null;
        Object providerInstance = null;
        Method oaidMethod = null;
        try {
            providerClass =
                Class.forName("com.android.id.impl.IdProviderImpl");
            providerInstance =
                providerClass.newInstance();
            // The three other lookups only test that the methods exist, since their results are
            // dropped. getOAID is resolved after getUDID and before getVAID and getAAID, so a
            // missing getUDID leaves getOaidMethod null, while a missing getVAID or getAAID leaves
            // it set.
            providerClass.getMethod("getUDID", Context.class);
            oaidMethod =
                providerClass.getMethod("getOAID", Context.class);
            providerClass.getMethod("getVAID", Context.class);
            providerClass.getMethod("getAAID", Context.class);
        } catch (Exception e) {
        }
        idProviderClass = providerClass;
        idProviderInstance =
            providerInstance;
        getOaidMethod =
            oaidMethod;
    }
}
