/*
 * Declares an empty marker interface with no methods to implement.
 */
package com.norvavel.translate;

public interface MarkerInterface4 {
}
