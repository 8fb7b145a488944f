package com.norvavel.translate;

public final class TimingRecord {
    public TimingState state;
    public KeyHolder2 source;
    public TimingTarget target;
    public Long startTime;
    public Long endTime;
    public Long duration;
}
