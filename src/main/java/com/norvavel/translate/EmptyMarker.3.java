package com.norvavel.translate;

/**
 * Holds no fields or methods; instances differ only by identity.
 */
public final class EmptyMarker {}
