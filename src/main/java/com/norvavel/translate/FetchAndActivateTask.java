/*
 * Runs one fetch-and-activate cycle for a RemoteConfigManager. It reads the stored config, parses
 * it and activates it, then adds the cache expiration to the stored fetch time and compares the
 * result with fetchTime to decide whether a network fetch is needed. A network fetch goes through
 * ExponentialBackoff, and on success the result is written back to storage. completionCallback
 * receives either a null result or an exception, and the finally block pauses and records the
 * trace even after an early return.
 */
package com.norvavel.translate;

import android.util.Pair;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class FetchAndActivateTask implements Runnable {
    public final RemoteConfigManager configFetcher;
    public final Date fetchTime;
    public final long cacheExpirationSeconds;
    public final LatencyTracker fetchLog;
    public final CompletionCallback completionCallback;

    public FetchAndActivateTask(
            RemoteConfigManager configFetcher,
            Date fetchTime,
            long cacheExpirationSeconds,
            LatencyTracker fetchLog,
            CompletionCallback completionCallback
    ) {
        this.configFetcher = configFetcher;
        this.fetchTime = fetchTime;
        this.cacheExpirationSeconds = cacheExpirationSeconds;
        this.fetchLog = fetchLog;
        this.completionCallback = completionCallback;
    }

    @Override
    public final void run() {
        RemoteConfigManager manager = this.configFetcher;
        Date fetchTime = this.fetchTime;
        long cacheExpiration = this.cacheExpirationSeconds;
        LatencyTracker trace = this.fetchLog;
        CompletionCallback source = this.completionCallback;

        try {
            // A null read means nothing is stored, which leads straight to a network fetch.
            StoredConfig storedConfig = manager.connectionInfo.read(trace);
            Pair<ImmutableMapBase3, Date> cachedPair = null;

            if (storedConfig != null) {
                JSONObject json = storedConfig.configJson;
                // A malformed stored config is ignored and a fresh fetch follows
                try {
                    ImmutableMap3 values = RemoteConfigManager.parseValues(json);

                    manager.defaultConfig = values;

                    LatencyTracker activateTrace = new LatencyTracker();
                    activateTrace.markStart();
                    // The parsed values become defaultConfig and are then copied into configCache
                    // between markStart and markPause, so activateTrace times only that swap.
                    manager.configCache = manager.defaultConfig;
                    activateTrace.markPause();

                    manager.heartbeatInfo.record(
                            RemoteConfigEvent.REMOTE_CONFIG_ACTIVATE,
                            activateTrace
                    );
                    trace.paused = true;

                    // cachedPair stays null if parsing threw, and that forces the fetch below.
                    cachedPair = Pair.create(values, storedConfig.fetchedAt);
                } catch (JSONException e) {
                    FetchError error = FetchError.FILE_READ_RETURNED_MALFORMED_DATA;
                    // The malformed-data error is queued on the trace instead of being thrown, so
                    // the task carries on.
                    trace.activeQueue.add(error);
                    String jsonText = String.valueOf(json);
                    StringBuilder builder = new StringBuilder(jsonText.length() + 48);
                }
            }

            ImmutableMapBase3 finalConfig = null;

            if (cachedPair != null) {
                finalConfig = (ImmutableMapBase3) cachedPair.first;
                Date fetchDate = (Date) cachedPair.second;
                // Example: fetchedAt of 1,000 ms and cacheExpirationSeconds of 60 give an
                // expireDate of 61,000 ms. A fetchTime of 61,001 is after it and discards the
                // cache, while exactly 61,000 keeps it.
                Date expireDate = new Date(fetchDate.getTime() + TimeUnit.SECONDS.toMillis(cacheExpiration));
                if (fetchTime.after(expireDate)) {
                    finalConfig = null;
                }
            }

            if (finalConfig == null) {
                try {
                    // If loading settings fails, the task ends with UNKNOWN_ERROR on the trace and
                    // a null result, and the finally block still records the trace.
                    manager.settings.load();
                } catch (IOException e) {
                    trace.setError(FetchError.UNKNOWN_ERROR);
                    source.setResult(null);
                    return;
                }

                final String namespace = manager.settings.getNamespace();

                FetchAttempt fetchAction = new FetchAttempt(manager, namespace, fetchTime, trace);

                // On success the values are saved under the attempt's requestTime and set as
                // defaultConfig; configCache is not touched on this path.
                if (ExponentialBackoff.retryWithBackoff(fetchAction)) {
                    ImmutableMap3 resultValues = fetchAction.result;
                    String readableResult = String.valueOf(resultValues);
                    int length = 26 + readableResult.length();
                    StringBuilder builder2 = new StringBuilder(length);

                    manager.connectionInfo.write(fetchAction.requestTime, trace);

                    manager.defaultConfig = resultValues;
                } else {
                    // Backoff exhaustion is only noted on the trace, and the callback still gets a
                    // null result below.
                    trace.setError(FetchError.RPC_EXPONENTIAL_BACKOFF_FAILED);
                }
            }

            source.setResult(null);

        } catch (Exception e) {
            // Any other exception, from the read or from the fetch, goes to setException instead
            // of setResult.
            source.setException(e);
        } finally {
            trace.markPause();
            manager.heartbeatInfo.record(RemoteConfigEvent.REMOTE_CONFIG_FETCH, trace);
        }
    }
}
