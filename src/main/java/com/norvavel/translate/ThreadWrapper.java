/*
 * Holds one Thread given at construction and returns it from getThread.
 */
package com.norvavel.translate;

public final class ThreadWrapper extends ThreadHolder {
    public final Thread thread;

    public ThreadWrapper(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
