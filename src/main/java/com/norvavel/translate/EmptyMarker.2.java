package com.norvavel.translate;

/**
 * Declares no fields or methods and carries no state.
 */
public final class EmptyMarker {
}
