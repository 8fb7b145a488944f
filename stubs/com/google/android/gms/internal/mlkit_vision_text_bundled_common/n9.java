// Stand-in for the unserved ML Kit internal com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
// (the message base of ML Kit's shaded protobuf-lite), not the real SDK: the members the app's message classes call.
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("rawtypes")
public abstract class n9<MessageType extends n9<MessageType, BuilderType>, BuilderType> {
    private static final Map<Class<?>, n9> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    private boolean mutable = true;

    /** The message's generated dispatch: i is the method's ordinal + 1 (1: is it initialized, 4: new instance, 5: new builder, 6: default instance). */
    public abstract Object o(int i, n9 message);

    /** Registers a message class's default instance, which is immutable from then on. */
    public static <T extends n9> void k(Class<T> type, T defaultInstance) {
        defaultInstance.j();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Whether the message is still mutable (being built). */
    public final boolean n() {
        return mutable;
    }

    /** Marks the message immutable. */
    public final void j() {
        mutable = false;
    }

    /** Whether the message has all its required fields: the message's own answer to method 1. */
    public static <T extends n9<T, ?>> boolean m(T message, boolean shouldMemoize) {
        Object initialized = message.o(1, null);
        return !(initialized instanceof Byte) || (Byte) initialized != 0;
    }

    /** Whether the message has all its required fields (the messages' TextSource.isReady). */
    public final boolean isReady() {
        return m((MessageType) this, true);
    }

    /** The message class's default instance (the messages' TextSource.getResult). */
    public final MessageType getResult() {
        return (MessageType) o(6, null);
    }
}
