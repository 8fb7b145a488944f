package com.norvavel.translate;

import static com.google.android.datatransport.Event.ofTelemetry;
import static com.google.android.datatransport.runtime.TransportRuntime.getInstance;
import static com.google.android.datatransport.runtime.TransportRuntime.initialize;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;

/**
 * ML Kit's Firelog sender, the listener CompositeListenerList adds when the logging options enable
 * Firelog: each event goes through the served datatransport runtime to the CCT backend under the
 * "FIREBASE_ML_SDK" log source (event type 0 as JSON, the others as proto). The runtime is set up
 * on the first event.
 */
public final class LocalListener implements EventListener2 {
    private final Context context;
    private final MlKitLoggingOptionsBase config;
    private TransportFactory factory;

    public LocalListener(Context context, MlKitLoggingOptionsBase config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void dispatchEvent(LoggableEvent event) {
        int eventType = config.getId();
        factory().getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of(eventType == 0 ? "json" : "proto"), bytes -> bytes)
                .send(ofTelemetry(event.toBytes(eventType)));
    }

    private synchronized TransportFactory factory() {
        if (factory == null) {
            initialize(context);
            factory = getInstance().newFactory(CCTDestination.INSTANCE);
        }
        return factory;
    }
}
