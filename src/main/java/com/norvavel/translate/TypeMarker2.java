/*
 * Marker annotation for types. With SOURCE retention the compiler drops it, so it is never visible
 * through reflection.
 */
package com.norvavel.translate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
public @interface TypeMarker2 {
}
