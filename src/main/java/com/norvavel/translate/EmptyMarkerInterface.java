/*
 * Marker interface with no members; implementing it only adds a type.
 */
package com.norvavel.translate;

public interface EmptyMarkerInterface {
}
