/*
 * Collects durations in microseconds under a tag and writes count, min, max and average to the
 * debug log every 50 samples. To time a block, call start2 and then close, which records the time
 * elapsed since start2; record and recordSince take a duration or a start time directly.
 * Statistics reset after 500 samples, and also when a second or more has passed since the previous
 * record.
 */
package com.norvavel.translate;

import android.os.SystemClock;
import android.util.Log;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class TimingTracker implements Closeable {
    public static final HashMap instances = new HashMap();
    public int sampleCount;
    public double totalMicros;
    public final String tag;
    public long startMicros = 0;
    public long lastMicros = 0;
    /**
     * Min and max start at the int extremes, so the first sample sets both.
     */
    public long minMicros = Integer.MAX_VALUE;
    public long maxMicros = Integer.MIN_VALUE;

    public TimingTracker(String str) {
        this.tag = str;
    }

    @Override // java.io.Closeable
    public void close() {
        // startMicros is 0 before start2 is called and again after any reset, so close throws in
        // both cases.
        if (this.startMicros == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordSince(this.startMicros);
    }

    public void record(long j) {
        // The clock is elapsedRealtimeNanos divided by 1000; it keeps counting through device
        // sleep and ignores wall-clock changes.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() / 1000;
        if (this.lastMicros != 0 && elapsedRealtimeNanos - this.lastMicros >= 1000000) {
            this.sampleCount = 0;
            this.totalMicros = 0.0d;
            this.startMicros = 0;
            this.minMicros = Integer.MAX_VALUE;
            this.maxMicros = Integer.MIN_VALUE;
        }
        this.lastMicros = elapsedRealtimeNanos;
        this.sampleCount++;
        this.totalMicros += j;
        this.minMicros = Math.min(this.minMicros, j);
        this.maxMicros = Math.max(this.maxMicros, j);
        if (this.sampleCount % 50 == 0) {
            // The average is truncated to an integer: a total of 1234 over 50 samples logs
            // avg=24us.
            Log.d(this.tag, String.format(Locale.US, "[%s] cur=%dus, counts=%d, min=%dus, max=%dus, avg=%dus", this.tag, Long.valueOf(j),
                    Integer.valueOf(this.sampleCount), Long.valueOf(this.minMicros), Long.valueOf(this.maxMicros), Integer.valueOf((int) (this.totalMicros / this.sampleCount))));
            TimingLogger.log();
        }
        if (this.sampleCount % 500 == 0) {
            this.sampleCount = 0;
            this.totalMicros = 0.0d;
            this.startMicros = 0;
            this.minMicros = Integer.MAX_VALUE;
            this.maxMicros = Integer.MIN_VALUE;
        }
    }

    public void recordSince(long j) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - j);
    }

    public void start2() {
        this.startMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    }
}
