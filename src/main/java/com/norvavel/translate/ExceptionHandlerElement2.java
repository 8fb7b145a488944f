package com.norvavel.translate;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

public interface ExceptionHandlerElement2 extends CoroutineContext.Element {
    void handleUncaught(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException;

    final class Key2 implements CoroutineContext.Key<ExceptionHandlerElement2> {
        public static final Key2 SELF = new Key2();
    }
}
