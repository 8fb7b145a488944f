package com.norvavel.translate;

/** Snapshot a StatsSource reports. */
public interface StatsSnapshot {
}
