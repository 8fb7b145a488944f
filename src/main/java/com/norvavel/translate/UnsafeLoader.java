/*
 * Privileged action that searches Unsafe's declared fields reflectively and returns the first
 * value that is an Unsafe instance, or null if no field holds one.
 */
package com.norvavel.translate;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeLoader implements PrivilegedExceptionAction {
    @Override
    public Object run() throws Exception {
        Unsafe unsafe;
        Field[] declaredFields = Unsafe.class.getDeclaredFields();
        for (Field field : declaredFields) {
            // Access must be enabled before a non-public field can be read, and get(null) only
            // works for static fields.
            field.setAccessible(true);
            Object tmp = field.get(null);
            if (Unsafe.class.isInstance(tmp)) {
                unsafe = Unsafe.class.cast(tmp);
                return unsafe;
            }
        }
        unsafe = null;
        return unsafe;
    }
}
