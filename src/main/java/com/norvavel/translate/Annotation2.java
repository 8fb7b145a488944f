package com.norvavel.translate;

import java.lang.annotation.Annotation;
import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a call whose callbacks run where the call completes instead of on the callback executor.
 * ApiClientFactory adds it to every suspend method, whose continuation picks its own dispatcher.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Annotation2 {
    Annotation2 INSTANCE = new Annotation2() {
        @Override
        public Class<? extends Annotation> annotationType() {
            return Annotation2.class;
        }
    };
}
