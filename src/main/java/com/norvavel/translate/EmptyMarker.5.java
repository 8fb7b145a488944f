package com.norvavel.translate;

/**
 * No fields or methods; only the type itself is usable.
 */
public final class EmptyMarker {
}
