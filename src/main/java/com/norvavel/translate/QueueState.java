/*
 * Mutable holder for a timestamp, a retry count and three queues.
 */
package com.norvavel.translate;

public final class QueueState {
    public Long timestamp;
    public Integer retryCount;
    public ImmutableListView<QueueEntry> primaryQueue, fallbackQueue, secondaryQueue;
}
