/*
 * Empty interface declaring no methods, usable only as a type marker.
 */
package com.norvavel.translate;

public interface TaskMarker {
}
