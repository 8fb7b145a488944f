package com.norvavel.translate;

/** protobuf-nano's InternalNano, as the messages read it: the lock of their lazy initialisation. */
public final class ProtoInternals {
    public static final Object initLock = new Object();

    private ProtoInternals() {
    }
}
