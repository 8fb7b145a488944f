package com.norvavel.translate;

/**
 * Declares an empty final class that has no fields or methods.
 */
public final class EmptyMarkerD2 {
}
