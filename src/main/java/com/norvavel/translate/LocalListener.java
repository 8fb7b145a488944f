package com.norvavel.translate;

import android.content.Context;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.cct.CCTDestination;

/**
 * ML Kit's Firelog sender, the listener CompositeListenerList adds when the logging options enable
 * Firelog: each event goes through the served datatransport runtime to the CCT backend under the
 * "FIREBASE_ML_SDK" log source (event type 0 as JSON, the others as proto). The transport is built
 * on the first event.
 */
public final class LocalListener implements EventListener2 {
    private final Context context;
    private final Descriptor2 config;
    private Transport<byte[]> transport;

    public LocalListener(Context context, Descriptor2 config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void dispatchEvent(LoggableEvent event) {
        transport().send(Event.ofTelemetry(event.toBytes(config.getId())));
    }

    private synchronized Transport<byte[]> transport() {
        if (transport == null) {
            com.google.android.datatransport.runtime.TransportRuntime.initialize(context);
            transport = com.google.android.datatransport.runtime.TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                    .getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of(config.getId() == 0 ? "json" : "proto"), bytes -> bytes);
        }
        return transport;
    }
}
