/*
 * Reads the default flow concurrency once at class load from a system property, passing 16 and the
 * range 1 to Integer.MAX_VALUE.
 */
package com.norvavel.translate;

public final class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) CoroutineHelper.INSTANCE.getSystemPropertyLong("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
