/*
 * Empty interface declaring no methods, so implementing it requires nothing.
 */
package com.norvavel.translate;

public interface UnusedMarkerInterface {
}
