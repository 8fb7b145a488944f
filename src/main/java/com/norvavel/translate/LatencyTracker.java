/*
 * Collects latency samples and records start and end times from SystemClock.elapsedRealtime, a
 * monotonic clock that keeps counting through deep sleep, so intervals are unaffected by
 * wall-clock changes.
 */
package com.norvavel.translate;

import android.os.SystemClock;

public final class LatencyTracker {

    public final ListBuilder<LatencySample> samples = new ListBuilder<>();

    public final ListBuilder<LatencySample> lateSamples = new ListBuilder<>();

    public final ListBuilder<LatencySample> extraSamples = new ListBuilder<>();

    public int state;

    public boolean flushed;

    public long startTime;

    public long endTime;

    public final void addSample(LatencySample sample) {
        // Once flushed is set, new samples go to lateSamples instead of samples, keeping arrivals
        // after the flush apart.
        if (this.flushed) {
            this.lateSamples.append(sample);
        } else {
            this.samples.append(sample);
        }
    }

    public final void markStart() {
        this.startTime = SystemClock.elapsedRealtime();
    }

    public final void markEnd() {
        this.endTime = SystemClock.elapsedRealtime();
    }
}
