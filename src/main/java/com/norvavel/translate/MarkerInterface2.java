/*
 * Interface with no members; implementing it adds only a type that code can check.
 */
package com.norvavel.translate;

public interface MarkerInterface2 {
}
