/*
 * Holds a single static copy-on-write list of RegistryListener objects.
 */
package com.norvavel.translate;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
    public static final CopyOnWriteArrayList<RegistryListener> listeners = new CopyOnWriteArrayList<>();
}
