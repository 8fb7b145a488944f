package com.norvavel.translate;

/** protobuf-nano's InternalNano, as the messages read it: the lock of their lazy initialisation. */
public final class ProtoInternals {
    public static final Object initLock = new Object();

    /** The same lock under the name other messages read it by. */
    public static final Object lock = initLock;

    private ProtoInternals() {
    }
}
