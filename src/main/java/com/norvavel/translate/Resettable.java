/*
 * Single-method interface declaring a no-argument reset operation.
 */
package com.norvavel.translate;

public interface Resettable {
    void reset();
}
