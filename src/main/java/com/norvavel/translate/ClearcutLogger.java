/*
 * Turns translate log events into prioritized transport events and hands them to one of two lazily
 * created transports that share one encoder. The default transport is always set up, and the
 * legacy one only when the destination's supported encodings include "json".
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class ClearcutLogger implements LogEventSink {
    @Nullable
    public LazyProvider<ResultCallback4> legacyTransport;
    public final ValueSnapshot source;
    public final LazyProvider<ResultCallback4> transport;

    public ClearcutLogger(Context context, ValueSnapshot source) {
        this.source = source;
        ClearcutDestination destination = ClearcutDestination.INSTANCE;
        EventRuntime.initialize(context);
        EncoderFactory2 newEncoder = EventRuntime.getInstance().newEncoder(destination);
        if (ClearcutDestination.SUPPORTED_ENCODINGS.contains(new QueryConstants("json"))) {
            this.legacyTransport = new LazyProvider<>(new TransportSupplier(newEncoder, 1));
        }
        this.transport = new LazyProvider<>(new DefaultTransportSupplier(newEncoder));
    }

    @VisibleForTesting
    public static TransportEvent buildEvent(ValueSnapshot source, LoggableEvent event) {
        int code = source.getCode();
        // The cast accepts only TranslateLogEvent; any other LoggableEvent throws
        // ClassCastException.
        TranslateLogEvent logEvent = (TranslateLogEvent) event;
        // A nonzero priorityFlag maps to DEFAULT and zero to VERY_LOW; both carry bytes built from
        // the same code.
        if (logEvent.priorityFlag != 0) {
            return new TransportEvent<>(logEvent.toBytes(code), EventPriority.DEFAULT);
        }
        return new TransportEvent<>(logEvent.toBytes(code), EventPriority.VERY_LOW);
    }

    @Override
    public final void log(LoggableEvent event) {
        // Code 0 goes only to the legacy transport and is dropped silently when none was built;
        // any other code uses the default one.
        if (this.source.getCode() == 0) {
            LazyProvider<ResultCallback4> legacy = this.legacyTransport;
            if (legacy != null) {
                legacy.get().onResult(buildEvent(this.source, event));
            }
            return;
        }
        this.transport.get().onResult(buildEvent(this.source, event));
    }
}
