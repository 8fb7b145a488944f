/*
 * Empty interface; implementing it adds only the type, no methods.
 */
package com.norvavel.translate;

public interface MarkerInterface7 {}
