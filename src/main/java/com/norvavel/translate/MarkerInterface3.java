/*
 * Empty interface; implementing it adds no methods to a type.
 */
package com.norvavel.translate;

public interface MarkerInterface3 {
}
