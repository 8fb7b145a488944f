package com.norvavel.translate;

/**
 * Empty final class with no fields or methods.
 */
public final class ReservedMarker {
}
