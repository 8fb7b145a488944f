package com.norvavel.translate;

/**
 * Declares an empty final class with no declared members at all.
 */
public final class MarkerClassB {
}
