package com.norvavel.translate;

/** datatransport's WallTimeClock (what ServiceSupplier, the event clock factory, makes): the time of day in milliseconds. */
public final class ServiceImpl implements TimeSource {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
