/*
 * Applies a saved index and offset to a ChartView's animator once its composition exists; run
 * earlier, it queues a fresh copy of itself on pendingPoints instead.
 */
package com.norvavel.translate;

public final class PendingPointTask implements ChartView.OnPointsChangedListener {

  public final ChartView owner;
  public final int index;
  public final int offset;

  public PendingPointTask(ChartView chart, int index, int offset) {
    this.owner = chart;
    this.index = index;
    this.offset = offset;
  }

  @Override
  public final void run() {
    if (owner.composition == null) {
      owner.pendingPoints.add(new PendingPointTask(owner, index, offset));
    } else {
      // Example: index 2 and offset 3 pass 2 and 3.99 to setProgress.
      owner.animator.setProgress(index, offset + 0.99F);
    }
  }
}
