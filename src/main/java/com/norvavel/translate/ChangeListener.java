/*
 * Callback with a single no-argument method invoked on a change.
 */
package com.norvavel.translate;

public interface ChangeListener {
    void onChange();
}
