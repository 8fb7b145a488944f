/*
 * Slot in a ModelStatusFlow's pool that holds at most one pending token: tryAcquire claims the
 * flow's current token and lowers the flow's minToken if needed, and takeContinuations frees the
 * slot and returns the continuations collected up to that token.
 */
package com.norvavel.translate;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class PendingJobQueue extends PoolSlot<ModelStatusFlow<?>> {

  @JvmField
  public SuspendedContinuation owner;
  @JvmField
  public long pendingTokenId = -1L;

  @Override
  public final boolean tryAcquire(SlotPool pool) {
    ModelStatusFlow<?> job = (ModelStatusFlow<?>) pool;
    // -1 marks the slot as free; while a token is held, acquisition fails.
    if (pendingTokenId >= 0) return false;
    long tokenId = job.token;
    // update the minimum known token (if necessary)
    if (tokenId < job.minToken) {
      job.minToken = tokenId;
    }
    pendingTokenId = tokenId;
    return true;
  }

  @Override
  public final Continuation[] takeContinuations(SlotPool pool) {
    ModelStatusFlow<?> job = (ModelStatusFlow<?>) pool;
    long resumeToken = pendingTokenId;
    pendingTokenId = -1L;
    owner = null;
    return job.collectUpTo(resumeToken);
  }
}
