/*
 * Contract for a request that can be begun, paused and cleared, queried for its state, and
 * compared with another request.
 */
package com.norvavel.translate;

public interface Request2 {
    void begin();

    void clear();

    boolean isEquivalentTo(Request2 other);

    boolean isResourceSet();

    boolean isAnyResourceSet();

    boolean isComplete();

    boolean isRunning();

    void pause();
}
