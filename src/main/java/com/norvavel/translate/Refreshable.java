/*
 * Declares a single-method contract for objects that can be told to refresh.
 */
package com.norvavel.translate;

public interface Refreshable {
    void refresh();
}
