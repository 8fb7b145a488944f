/*
 * Abstract factory that creates an OutputWriter for a given class and declares the reflection
 * exceptions that creation may throw. When first initialised, the class registers itself with
 * ClassRegistry.
 */
package com.norvavel.translate;

import java.lang.reflect.InvocationTargetException;

public abstract class ReflectiveFactory2 {
    static {
        ClassRegistry.register(ReflectiveFactory2.class);
    }


    public abstract OutputWriter createInstance(Class<?> clazz) throws SecurityException,
            NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException;

}
