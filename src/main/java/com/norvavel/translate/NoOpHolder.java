package com.norvavel.translate;

/**
 * Holds neither state nor behaviour; INSTANCE is its one shared instance.
 */
public final class NoOpHolder {
    /**
     * Single shared instance. The class has no state.
     */
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
