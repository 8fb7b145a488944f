package com.norvavel.translate;

import java.util.Map;

/**
 * The remote config the ML Kit copies keep: the fetched values, the active ones (activation copies
 * the fetched values over) and where the fetch/activate traces go.
 */
public final class RemoteConfigManager {
    public Map activeConfig;
    public Map fetchedConfig;
    public TraceRecorder traceRecorder;
}
