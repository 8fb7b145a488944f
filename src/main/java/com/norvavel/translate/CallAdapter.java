package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * Turns a OkHttpCall into the value a method returns. getType gives the type that adapt works on.
 */
public interface CallAdapter<R, T> {
    Type getType();

    Object adapt(OkHttpCall call3);

    abstract class Factory {
        /**
         * May return null.
         */
        @Nullable
        public abstract CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, ApiClientFactory apiClientFactory);
    }
}
