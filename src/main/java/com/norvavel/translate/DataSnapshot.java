/*
 * Immutable copy of a TimingRecord's six fields, taken at construction; reassigning the record's
 * fields later does not change it, but the objects they refer to are shared.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class DataSnapshot {
    public final ModelDetailsHolder source;
    public final Long startTime;
    public final DownloadStatus metadata;
    public final Long endTime;
    public final ErrorCode tag;
    public final Long duration;


    public DataSnapshot(TimingRecord timingRecord) {
        this.source = timingRecord.source;
        this.startTime = timingRecord.startTime;
        // Two fields are renamed on copy: the record's target becomes metadata and its state
        // becomes tag.
        this.metadata = timingRecord.target;
        this.endTime = timingRecord.endTime;
        this.tag = timingRecord.state;
        this.duration = timingRecord.duration;
    }
}
