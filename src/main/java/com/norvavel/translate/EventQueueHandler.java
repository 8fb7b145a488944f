/*
 * Drains queued events into EventBus2 on a Looper thread in time-sliced batches. enqueue posts a
 * handler message only when the scheduled flag is clear; handleMessage dispatches until the queue
 * is empty or 10 ms pass, then posts itself again.
 */
package com.norvavel.translate;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class EventQueueHandler extends Handler {
  public final int maxBatchMillis = 10;
  public final EventBus2 consumer;
  public final EventQueue queue;
  public boolean scheduled;

  public EventQueueHandler(EventBus2 consumer, Looper looper) {
    super(looper);
    this.consumer = consumer;
    queue = new EventQueue();
  }

  public void enqueue(Object event, EventEnvelope subscription) {
    PendingEvent pendingEvent = PendingEvent.of(event, subscription);
    synchronized (this) {
      queue.add(pendingEvent);
      if (!scheduled) {
        scheduled = true;
        if (!sendMessage(obtainMessage())) {
          throw new DispatchException("Could not send handler message");
        }
      }
    }
  }

  @Override
  public void handleMessage(Message msg) {
    boolean rescheduled = false;
    try {
      long started = SystemClock.uptimeMillis();
      while (true) {
        PendingEvent pendingEvent = queue.poll();
        if (pendingEvent == null) {
          // A second poll under the lock closes the gap where enqueue adds an event after the
          // first poll but sees scheduled still true.
          synchronized (this) {
            // Check again, this time in synchronized
            pendingEvent = queue.poll();
            if (pendingEvent == null) {
              scheduled = false;
              return;
            }
          }
        }
        consumer.dispatch(pendingEvent);
        long timeInMethod = SystemClock.uptimeMillis() - started;
        // Example: three 4 ms dispatches reach 12 ms, so the rest waits for the next message and
        // the looper can run other work.
        if (timeInMethod >= maxBatchMillis) {
          if (!sendMessage(obtainMessage())) {
            throw new DispatchException("Could not send handler message");
          }
          rescheduled = true;
          return;
        }
      }
    } finally {
      // A throwing dispatch leaves scheduled false, so the next enqueue posts again.
      scheduled = rescheduled;
    }
  }
}
