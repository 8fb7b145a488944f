/*
 * Records one aggregated on-device text detection sample and, when the logger allows, schedules it
 * for dispatch. The constructor only stores the logger, payload, timestamp and callback. run adds
 * the sample to the logger's counter for this event type, checks the logger's emit gate against
 * elapsed realtime and, if the gate passes, stores the emission time and hands an
 * EventDispatchTask to the worker executor.
 */
package com.norvavel.translate;

import android.os.SystemClock;

import java.util.HashMap;

public final class AggregatedEventTask implements Runnable {

    public final AnalyticsLogger logger;
    public final ObjectHolder callback;
    public final Object payload;
    public final long timestampMillis;

    public AggregatedEventTask(AnalyticsLogger logger, PayloadFilter payload, long timestampMillis,
                               ObjectHolder callback) {
        EventType unknownEvent = EventType.UNKNOWN_EVENT;
        this.logger = logger;
        this.payload = payload;
        this.timestampMillis = timestampMillis;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventType eventType = EventType.AGGREGATED_ON_DEVICE_TEXT_DETECTION;
        HashMap<EventType, EventCounter> counters = logger.counters;
        // The counter is created on the first run for this event type, so later runs add to the
        // same CountHolder.
        if (!counters.containsKey(eventType)) {
            counters.put(eventType, new CountHolder());
        }
        counters.get(eventType)
                .containsKey(payload, timestampMillis);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!logger.shouldEmit(eventType, elapsedRealtime)) {
            return;
        }
        // The time is stored before dispatch, so the next shouldEmit call sees this emission.
        logger.lastEmitted.put(eventType, elapsedRealtime);
        Object defaultValue = Tasks.defaultValue;
        WorkerThreadExecutor.INSTANCE.execute(new EventDispatchTask(logger, eventType, callback));
    }
}
