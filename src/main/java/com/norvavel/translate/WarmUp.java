package com.norvavel.translate;

/**
 * Called as ML Kit's logging objects are made: starts the worker (ConfigHolder2) that their sends
 * run on, so the first event does not wait for it.
 */
public final class WarmUp {
    private WarmUp() {
    }

    public static void warmUp() {
        ConfigHolder2.getInstance();
    }
}
