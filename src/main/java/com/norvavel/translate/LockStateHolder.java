package com.norvavel.translate;

/** A mutex's state while nobody waits: the owner token (ProtoDebugUtil.LOCKED) or none (UNLOCKED). */
public final class LockStateHolder {
    public final Object locked;

    public LockStateHolder(Object locked) {
        this.locked = locked;
    }

    @Override
    public String toString() {
        return "Empty[" + locked + "]";
    }
}
