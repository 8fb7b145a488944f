/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.norvavel.translate;

public final class EmptyMarkerFour {
}
