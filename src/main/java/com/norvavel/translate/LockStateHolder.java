package com.norvavel.translate;

/** The unlocked/locked state of the coroutine copy's mutex with its lock marker (kotlinx's Mutex Empty). */
public final class LockStateHolder {
    public final Object locked;

    public LockStateHolder(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + ']';
    }
}
