package com.norvavel.translate;

/**
 * Declares no members; instances carry no state.
 */
public final class EmptyMarker {
}
