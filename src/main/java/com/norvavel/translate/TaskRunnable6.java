/*
 * Runs after one upload attempt for a target and updates the queue's bookkeeping from the result.
 * A failure marks the items as failed and retries. Any other status marks them as delivered, may
 * set a next call time, and schedules one more upload while events for the target remain.
 */
package com.norvavel.translate;

public final class TaskRunnable6 implements ThreadBoundSupplier.Task {
  public final BatchUploader queue;
  public final DeliveryResult delayPolicy;
  public final Iterable items;
  public final UploadTarget target;
  public final int attempt;

  public TaskRunnable6(BatchUploader queue, DeliveryResult delayPolicy, Iterable items, UploadTarget target,
                int attempt) {
    this.queue = queue;
    this.delayPolicy = delayPolicy;
    this.items = items;
    this.target = target;
    this.attempt = attempt;
  }

  @Override
  public Object run() {
    DeliveryResult delayPolicy = this.delayPolicy;
    BatchUploader queue = this.queue;
    Iterable items = this.items;
    UploadTarget target = this.target;

    // Status 2: record the failure and schedule another attempt.
    if (delayPolicy.getStatus() == 2) {
      queue.wallClock.recordFailure(items);
      int attempt = this.attempt + 1;
      queue.monotonicClock.scheduleRetry(target, attempt);
    } else {
      queue.wallClock.recordSuccess(items);
      if (delayPolicy.getStatus() == 1) {
        // The next call time is the guard's current time plus the requested delay; for example,
        // 1000 plus 300 gives 1300.
        queue.wallClock.recordNextCallTime(queue.synchronizationGuard.getTime() + delayPolicy.getNextRequestDelay(), target);
      }
      if (queue.wallClock.hasPendingEventsFor(target)) {
        queue.monotonicClock.schedule(target, 1, true);
      }
    }
    return null;
  }
}
