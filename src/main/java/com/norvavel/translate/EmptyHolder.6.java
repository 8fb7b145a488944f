package com.norvavel.translate;

/**
 * Holds nothing; it has no fields or methods.
 */
public final class EmptyHolder {
}
