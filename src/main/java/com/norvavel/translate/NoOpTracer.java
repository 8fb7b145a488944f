/*
 * A TimingTracker whose close, recordSince, start2 and recordValue all do nothing, shared through
 * INSTANCE.
 */
package com.norvavel.translate;

public final class NoOpTracer extends TimingTracker {
    public static final NoOpTracer INSTANCE = new NoOpTracer();

    public NoOpTracer() {
        super("unusedTag");
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recordSince(long j) {
    }

    @Override
    public final void start2() {
    }

    @Override
    public final void recordValue(long j) {
    }
}
