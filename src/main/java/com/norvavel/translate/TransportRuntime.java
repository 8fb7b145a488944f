/*
 * Process-wide runtime reached through a lazily created AppServices singleton. initialize creates
 * that singleton once with double-checked locking, and getInstance returns the TransportRuntime
 * from its serviceProvider, throwing if initialize has not run. The constructor stores the clock,
 * event store, uploader and guard, then hands an InitRunnable to the config's executor. newEncoder
 * picks the encodings for an event and builds a "cct" backend context that carries the event's
 * payload.
 */
package com.norvavel.translate;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

public final class TransportRuntime implements Callback3 {
    /**
     * volatile so that a thread seeing a non-null value also sees a fully built AppServices, which
     * the unlocked check in initialize relies on.
     */
    public static volatile AppServices instance = null;
    public final Provider clock;
    public final Provider eventStore;
    public final ResultCallback3 uploader;
    public final BatchUploader guard;

    public static TransportRuntime getInstance() {
        // The field is read once into a local, so the null check and the use see the same object.
        AppServices result = instance;
        if (result == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return result.serviceProvider.get();
    }

    public TransportRuntime(Provider eventStore, Provider clock, ResultCallback3 uploader, BatchUploader guard, SchedulerConfig config) {
        this.eventStore = eventStore;
        this.clock = clock;
        this.uploader = uploader;
        this.guard = guard;
        // The init work runs on the config's executor, so it may not have finished when the
        // constructor returns.
        InitRunnable initRunnable = new InitRunnable(config, 1);
        config.executor.execute(initRunnable);
    }

    public final EncoderFactory2 newEncoder(Event instance) {
        Set set;
        // A ProtoEvent gets a read-only view of Event.ENCODINGS; any other event gets a set
        // holding only a "proto" encoding.
        if (instance instanceof ProtoEvent) {
            set = Collections.unmodifiableSet(Event.ENCODINGS);
        } else {
            set = Collections.singleton(new QueryConstants("proto"));
        }

        BuiltContext.Builder builder = TransportContext.builder();
        builder.setBackend("cct");
        builder.payload = instance.getPayload();
        BuiltContext instance2 = builder.build();
        return new EncoderFactory2(set, instance2, this);
    }

    public static void initialize(Context context) {
        // This unlocked check skips the lock once the singleton exists.
        if (instance == null) {
            synchronized(TransportRuntime.class) {
                // The check is repeated under the lock so that two racing first calls create only
                // one AppServices.
                if (instance == null) {
                    instance = new AppServices(context);
                }
            }
        }
    }
}
