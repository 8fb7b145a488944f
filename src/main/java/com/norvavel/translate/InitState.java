/*
 * Static state for one-time setup: a lock object, a counter and an initialized flag.
 */
package com.norvavel.translate;

import com.google.errorprone.annotations.concurrent.GuardedBy;

public final class InitState {
    public static final Object LOCK = new Object();
    public static int initCount = 0;

    @GuardedBy("lock")
    public static boolean initialized = false;
}
