/*
 * Minimal handle contract: report a size and reset.
 */
package com.norvavel.translate;

public interface TaskHandle {
    void reset();

    int size();
}
