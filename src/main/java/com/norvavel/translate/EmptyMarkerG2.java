/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.norvavel.translate;

public final class EmptyMarkerG2 {
}
