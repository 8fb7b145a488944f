package com.norvavel.translate;

/** The mode an EventSchedulingTask runs in; ModeSingletons holds the two there are. */
public interface ModeSelector {
}
