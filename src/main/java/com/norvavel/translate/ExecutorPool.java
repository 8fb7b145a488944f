/*
 * Holds two single-threaded executors, created once when the class initializes, plus a shared
 * atomic counter that starts at zero.
 */
package com.norvavel.translate;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorPool {
	
    public static final AtomicInteger threadCounter = new AtomicInteger(0);
    public static final ExecutorService[] executors = new ExecutorService[2];

    static {
        for (int i = 0; i < 2; i++) {
            // Each slot gets its own RepeaterThreadFactory and runs its tasks one at a time, in
            // the order they were submitted.
            ExecutorPool.executors[i] = Executors.newSingleThreadExecutor(new RepeaterThreadFactory());
        }
    }
}
