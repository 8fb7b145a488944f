package com.norvavel.translate;

/** Takes the timing of one remote config step (RemoteConfigManager.traceRecorder). */
public interface TraceRecorder {
    void record(TraceMetric metric, TraceTimer timer);
}
