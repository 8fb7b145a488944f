/*
 * Interface with no methods, usable only as a marker type.
 */
package com.norvavel.translate;

public interface Marker2 {
}
