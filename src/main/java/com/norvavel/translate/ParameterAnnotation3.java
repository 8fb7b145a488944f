/*
 * Marker annotation with no elements, usable only on parameters, kept at run time for reflection
 * and included in generated docs.
 */
package com.norvavel.translate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface ParameterAnnotation3 {
}
