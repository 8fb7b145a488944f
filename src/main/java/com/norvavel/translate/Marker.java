/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package com.norvavel.translate;

public interface Marker {
}
