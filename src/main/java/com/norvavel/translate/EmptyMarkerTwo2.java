/*
 * Memberless final class with only the default constructor.
 */
package com.norvavel.translate;

public final class EmptyMarkerTwo2 {}
