/*
 * Declares an empty interface with no methods or constants.
 */
package com.norvavel.translate;

public interface Callback3 {}
