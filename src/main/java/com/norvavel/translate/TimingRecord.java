/*
 * Mutable holder whose fields all start null until a caller sets them.
 */
package com.norvavel.translate;

public final class TimingRecord {
    public ErrorCode state;
    public ModelDetailsHolder source;
    public DownloadStatus target;
    public Long startTime;
    public Long endTime;
    public Long duration;
}
