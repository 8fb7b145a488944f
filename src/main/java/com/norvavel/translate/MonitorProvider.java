/*
 * Kotlin function object that creates a NetworkStateMonitor; the shared INSTANCE is passed where a
 * factory is needed.
 */
package com.norvavel.translate;

import kotlin.jvm.functions.Function0;

/**
 * Creates the process's network monitor for NetworkStateMonitor.monitorLazy.
 */
public final class MonitorProvider implements Function0<NetworkStateMonitor> {
    public static final MonitorProvider INSTANCE = new MonitorProvider();

    @Override
    public NetworkStateMonitor invoke() {
        // Each call builds a new monitor.
        return new NetworkStateMonitor();
    }
}
