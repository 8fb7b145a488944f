/*
 * Shared factory that builds a BaseTask2 by reflectively calling the given class's no-argument
 * constructor.
 */
package com.norvavel.translate;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveFactory extends ReflectiveFactory2 {
    public static final ReflectiveFactory INSTANCE = new ReflectiveFactory();

    @Override // com.norvavel.translate.ReflectiveFactory2
    public final BaseTask2 createInstance(Class cls) throws SecurityException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
        // A class without that constructor throws NoSuchMethodException, and one not assignable to
        // BaseTask2 throws ClassCastException.
        return (BaseTask2) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
    }
}
