package com.norvavel.translate;

import android.os.SystemClock;

/** Times one step: start() and stop() take the elapsed-realtime clock. */
public final class TraceTimer {
    public long startTime;
    public long endTime;

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        endTime = SystemClock.elapsedRealtime();
    }
}
