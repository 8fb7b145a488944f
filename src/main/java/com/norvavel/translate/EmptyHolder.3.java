package com.norvavel.translate;

/**
 * Declares no fields or methods beyond the default constructor.
 */
public final class EmptyHolder {
}
