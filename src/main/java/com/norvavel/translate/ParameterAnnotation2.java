/*
 * Element-free annotation allowed only on parameters; runtime retention keeps it readable by
 * reflection, and @Documented puts it in generated Javadoc.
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
public @interface ParameterAnnotation2 {
}
