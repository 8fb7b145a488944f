/*
 * Declares no members; implementing it adds only the type.
 */
package com.norvavel.translate;

public interface Marker3 {}
