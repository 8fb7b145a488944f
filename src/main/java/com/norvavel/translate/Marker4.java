/*
 * Interface with no members, usable only as a type marker.
 */
package com.norvavel.translate;

public interface Marker4 {
}
