package com.norvavel.translate;

import java.util.ArrayDeque;

/** The calling thread's deque of pending tasks; ClearingRunnable gives each new pool thread an empty one. */
public final class DequeHolder {
    public static final ThreadLocal<ArrayDeque<Runnable>> current = new ThreadLocal<>();
}
