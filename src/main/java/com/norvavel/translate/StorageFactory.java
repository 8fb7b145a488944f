/*
 * Resolves the context, wall-clock and uptime providers afresh on each get and builds a new
 * Storage from them; only the context provider is injected, and the two clock providers are fixed
 * to the ServiceSupplier and UptimeClockSupplier singletons.
 */
package com.norvavel.translate;

import android.content.Context;

/**
 * A {@link Supplier2} which makes new {@link Storage Storages}.
 */
public final class StorageFactory implements Supplier2 {
    public final Provider<Context> contextProvider;
    public final Provider<TimeSource> clockProvider;
    /**
     * Holds the uptime supplier, whose value becomes Storage's third argument.
     */
    public final Provider<TimeSource> zoneProvider;

    public StorageFactory(InstanceProvider contextProvider) {
        ServiceSupplier clock = ServiceSupplier.Holder.INSTANCE;
        UptimeClockSupplier uptime = UptimeClockSupplier.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.clockProvider = clock;
        this.zoneProvider = uptime;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        TimeSource wallTimeClock = clockProvider.get();
        TimeSource uptimeClock = zoneProvider.get();
        return new Storage(context, wallTimeClock, uptimeClock);
    }
}
