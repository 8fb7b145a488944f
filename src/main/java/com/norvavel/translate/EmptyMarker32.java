/*
 * Final class that declares no fields, methods or constructors of its own.
 */
package com.norvavel.translate;

public final class EmptyMarker32 {}
