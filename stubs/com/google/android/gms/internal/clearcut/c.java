// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.c
// (GeneratedMessageLite of the protobuf-lite copy inside Play services clearcut), not the real SDK:
// the members the app's copies call.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.UnknownFieldSetLite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class c<MessageType extends c<MessageType, BuilderType>, BuilderType> extends a<MessageType, BuilderType> {
    private static final Map<Class<?>, c<?, ?>> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Fields of the wire that the message class does not know. */
    public UnknownFieldSetLite unknownFields = UnknownFieldSetLite.EMPTY;

    /** The message's generated dispatch: i is the method's ordinal + 1 (3: message info, 4: new instance, 6: default instance). */
    public abstract Object i(int method);

    /** Registers a message class's default instance. */
    public static <T extends c<?, ?>> void k(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The default instance of a message class, which its class registers when it loads. */
    public static <T extends c<?, ?>> T l(Class<T> type) {
        c<?, ?> instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("Unable to get default instance for: " + type.getName());
        }
        return type.cast(instance);
    }
}
