package com.norvavel.translate;

/** The timing of one network request that TimingCache records: its one-way time and total size. */
public final class TransferStats {
    public long oneWayTime;
    public long totalSize;
}
