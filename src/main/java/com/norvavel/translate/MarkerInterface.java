/*
 * Empty interface with no methods, usable only as a type marker.
 */
package com.norvavel.translate;

public interface MarkerInterface {
}
