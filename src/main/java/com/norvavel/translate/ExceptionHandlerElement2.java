package com.norvavel.translate;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface ExceptionHandlerElement2 extends CoroutineExceptionHandler {
    void handleUncaught(CoroutineContext coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException;

    /** kotlinx hands an uncaught exception here, under the code's own name handleUncaught. */
    @Override
    default void handleException(CoroutineContext coroutineContext, Throwable th) {
        try {
            handleUncaught(coroutineContext, th);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    final class Key2 implements CoroutineContext.Key<ExceptionHandlerElement2> {
        public static final Key2 SELF = new Key2();
        /** The key kotlinx looks an exception handler up by. */
        public static final CoroutineContext.Key<CoroutineExceptionHandler> INSTANCE = CoroutineExceptionHandler.Key;
    }
}
