package com.norvavel.translate;

/**
 * The do-nothing handler SynchronizedProvider starts with: nothing waits on the value before it
 * is provided.
 */
public final class NoInitializer implements TypeHolder {
    public static final NoInitializer INSTANCE = new NoInitializer();
}
