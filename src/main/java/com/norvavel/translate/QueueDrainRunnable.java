package com.norvavel.translate;

/**
 * Drains the tracker's reference queue without end, handing each reference back to the tracker.
 */
public final class QueueDrainRunnable implements Runnable {
  public final ActiveResourceTracker processor;

  public QueueDrainRunnable(ActiveResourceTracker instance) {
    processor = instance;
  }

  @Override
  public void run() {
    ActiveResourceTracker tracker = processor;
    while (true) {
      try {
        while (true) {
          tracker.cleanupReference((ActiveResourceTracker.TrackedReference) tracker.referenceQueue.remove());
        }
      } catch (InterruptedException e) {
        // The interrupt flag is restored, but the outer loop keeps draining, so run never returns.
        Thread.currentThread().interrupt();
      }
    }
  }
}
