/*
 * Final class with no fields, methods or explicit constructors.
 */
package com.norvavel.translate;

public final class EmptyMarker {
}
