package com.norvavel.translate;

public final class TimingRecord {
    public ErrorCode state;
    public KeyHolder2 source;
    public DownloadStatus target;
    public Long startTime;
    public Long endTime;
    public Long duration;
}
