/* Stand-in for the proguard hint annotation SideEffectFree (not served): marks a method as free of
 * side effects; it has no effect at run time. */
package com.google.android.apps.common.proguard;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface SideEffectFree {
}
