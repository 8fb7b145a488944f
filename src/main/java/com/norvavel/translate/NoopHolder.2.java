package com.norvavel.translate;

public final class NoopHolder {
    /**
     * Single shared instance. The class has no state.
     */
    public static final NoopHolder INSTANCE = new NoopHolder();
}
