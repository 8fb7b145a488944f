/*
 * Finds the Unsafe instance by reflection and returns it from run, so it can be passed to
 * AccessController.doPrivileged as a PrivilegedExceptionAction.
 */
package com.norvavel.translate;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {

    public static final Unsafe getUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // A null receiver reads the field statically; null is returned when no field holds an
            // Unsafe.
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return Unsafe.class.cast(value);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
