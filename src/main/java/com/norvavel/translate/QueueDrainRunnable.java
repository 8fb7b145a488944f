package com.norvavel.translate;

/**
 * Drains the tracker's reference queue until interrupted, handing each reference back to the tracker.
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
        // The interrupt flag is restored and draining stops, so run returns.
        Thread.currentThread().interrupt();
        return;
      }
    }
  }
}
