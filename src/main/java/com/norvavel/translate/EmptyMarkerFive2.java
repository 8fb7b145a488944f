/*
 * Empty final class: no fields, methods or declared constructor.
 */
package com.norvavel.translate;

public final class EmptyMarkerFive2 {}
