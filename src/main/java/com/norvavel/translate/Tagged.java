package com.norvavel.translate;

/**
 * Marker interface with no methods; implementing it adds no obligation.
 */
public interface Tagged {
}
