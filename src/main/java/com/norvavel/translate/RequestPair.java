/*
 * Runs two requests under one shared lock, and the primary's outcome decides the pair. Running and
 * complete state come from primaryStatus alone. Success or failure is passed to the parent only
 * when the primary ends, and primary success stops the secondary. A parent, when present, must
 * also approve image setting and notifications.
 */
package com.norvavel.translate;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

/** A {@link RequestCoordinator2} that delegates to a primary and secondary {@link Request2}. */
public final class RequestPair implements RequestCoordinator2, Request2 {
  /**
   * Every read and write of the status fields in this class happens inside a block synchronized on
   * this object.
   */
  public final Object lock;

  @Nullable public final RequestCoordinator2 parent;

  /**
   * Not set by the constructor, so both must be assigned before begin, clear or the other locked
   * methods run. They are read without the lock in isEquivalentTo.
   */
  public volatile Request2 primary;
  public volatile Request2 secondary;

  // Status codes: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
  @GuardedBy("requestLock")
  public int primaryStatus = 3;

  @GuardedBy("requestLock")
  public int secondaryStatus = 3;

  /**
   * True only while begin runs; the finally block resets it even if a child's begin throws.
   */
  @GuardedBy("requestLock")
  public boolean flagPending;

  public RequestPair(Object lock, @Nullable RequestCoordinator2 parent) {
    this.lock = lock;
    this.parent = parent;
  }

  @Override
  public void begin() {
    synchronized (lock) {
      flagPending = true;
      try {
        // The secondary starts unless the primary has already succeeded or the secondary is
        // already running. For example, after a pause (status 2) both restart, while primary
        // status 4 skips the secondary.
        if (primaryStatus != 4 && secondaryStatus != 1) {
          secondaryStatus = 1;
          secondary.begin();
        }

        if (flagPending && primaryStatus != 1) {
          primaryStatus = 1;
          primary.begin();
        }
      } finally {
        flagPending = false;
      }
    }
  }

  @Override
  public boolean isEquivalentTo(Request2 other) {
    if (!(other instanceof RequestPair)) {
      return false;
    }

    RequestPair that = (RequestPair) other;
    return (primary == null
            ? that.primary == null
            : primary.isEquivalentTo(that.primary))
        && (secondary == null
            ? that.secondary == null
            : secondary.isEquivalentTo(that.secondary));
  }

  @Override
  public boolean isResourceSet() {
    synchronized (lock) {
      return secondary.isResourceSet() || primary.isResourceSet();
    }
  }

  @Override
  public boolean isAnyResourceSet() {
    synchronized (lock) {
      return primaryStatus == 3;
    }
  }

  @Override
  public void clear() {
    synchronized (lock) {
      flagPending = false;
      primaryStatus = 3;
      secondaryStatus = 3;
      secondary.clear();
      primary.clear();
    }
  }

  @Override
  public void pause() {
    synchronized (lock) {
      // Only children that are not in a terminal state are paused, so a finished child keeps its
      // status. MappingUtil decides which states count as terminal.
      if (!MappingUtil.isTerminalKind(secondaryStatus)) {
        secondaryStatus = 2;
        secondary.pause();
      }
      if (!MappingUtil.isTerminalKind(primaryStatus)) {
        primaryStatus = 2;
        primary.pause();
      }
    }
  }

  @Override
  public boolean isRunning() {
    synchronized (lock) {
      return primaryStatus == 1;
    }
  }

  @Override
  public boolean isComplete() {
    synchronized (lock) {
      return primaryStatus == 4;
    }
  }

  @Override
  public void onRequestSucceeded(Request2 requester) {
    synchronized (lock) {
      // Secondary success is recorded but never reaches the parent. Any other requester is treated
      // as the primary.
      if (requester.equals(secondary)) {
        secondaryStatus = 4;
        return;
      }

      primaryStatus = 4;

      if (parent != null) {
        parent.onRequestSucceeded(this);
      }

      // Clear the secondary request only while it has not reached a finished state.
      if (!MappingUtil.isTerminalKind(secondaryStatus)) {
        secondary.clear();
      }
    }
  }

  @Override
  public void onRequestFailed(Request2 requester) {
    synchronized (lock) {
      // The reverse of the success path: any requester other than the primary counts as the
      // secondary, and only primary failure reaches the parent.
      if (!requester.equals(primary)) {
        secondaryStatus = 5;
        return;
      }

      primaryStatus = 5;

      if (parent != null) {
        parent.onRequestFailed(this);
      }
    }
  }

  /**
   * The secondary may set its image only until the primary succeeds.
   */
  @Override
  public boolean canSetImage(Request2 target) {
    synchronized (lock) {
      return (parent == null || parent.canSetImage(this))
          && (target.equals(primary) || primaryStatus != 4);
    }
  }

  @Override
  public boolean canNotifyStatusChanged(Request2 target) {
    synchronized (lock) {
      // Same rule as canSetImage: the primary may notify whenever the parent agrees, and other
      // requests only until the primary succeeds.
      return (parent == null || parent.canNotifyStatusChanged(this))
          && (target.equals(primary) || primaryStatus != 4);
    }
  }

  @Override
  public boolean canNotifyCleared(Request2 request) {
    synchronized (lock) {
      return (parent == null || parent.canNotifyCleared(this))
          && request.equals(primary) && primaryStatus != 2;
    }
  }

  @Override
  public RequestCoordinator2 getRootCoordinator() {
    synchronized (lock) {
      return parent != null ? parent.getRootCoordinator() : this;
    }
  }
}
